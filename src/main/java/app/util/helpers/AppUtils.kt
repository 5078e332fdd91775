/*
 * Small helpers that each wrap one library call or one arithmetic step. The instance methods
 * delegate to Splitter, a cast and Payloads, while the static functions build strings with
 * StringBuilder, do Int, UInt and Float arithmetic, and drive Compose composer and path calls. No
 * state is kept between calls, and builders passed in are mutated in place.
 */
package app.util.helpers

import android.net.Uri
import android.view.View
import androidx.compose.foundation.text2.input.internal.TextFieldPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.core.common.s.j
import com.kwad.sdk.core.e.c
import functions.ValueMapper
import functions.ValueSupplier
import payload.Payloads
import splitter.Splitter
import splitter.TextSplitter

class AppUtils : ValueMapper<Any?, Any?>, TextSplitter, ValueSupplier<Any?> {

    /**
     * Passes both flags through unchanged, and a SplitException from Splitter.split propagates to
     * the caller.
     */
    @Throws(Splitter.SplitException::class)
    override fun splitToList(text: String, firstFlag: Boolean, secondFlag: Boolean): List<*> {
        return Splitter.split(text, firstFlag, secondFlag)
    }

    override fun apply(input: Any?): Any? {
        return input as Payload?
    }

    /**
     * Builds a new Payloads.Default on each call, so each caller gets its own instance.
     */
    override fun get(): Any? {
        return Payloads.Default()
    }

    companion object {

        /**
         * Throws IndexOutOfBoundsException when index is outside bytes; otherwise it returns
         * whatever block returns for that byte.
         */
        @JvmStatic
        @JvmName("applyUByte")
        @OptIn(ExperimentalUnsignedTypes::class)
        fun applyUByte(bytes: UByteArray, index: Int, block: (UByte) -> Any?): Any? {
            return block(bytes[index])
        }

        /**
         * Int.hashCode is the value itself, so this is (first + second) * third, e.g. (3 + 4) * 5
         * = 35; overflow wraps silently.
         */
        @JvmStatic
        fun combineHash(first: Int, second: Int, third: Int): Int {
            return (first.hashCode() + second) * third
        }

        /**
         * The sum wraps on Int overflow, e.g. Int.MAX_VALUE plus 1 reaches block as Int.MIN_VALUE.
         */
        @JvmStatic
        fun invokeSum(first: Int, second: Int, block: (Int) -> Unit) {
            return block(first + second)
        }

        /**
         * Example: value 5, start 2, factor 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
         */
        @JvmStatic
        fun lerpScaled(value: Float, start: Float, factor: Float, offset: Float): Float {
            return (value - start) * factor + offset
        }

        @JvmStatic
        @JvmName("invokeReplaceableGroup")
        fun invokeReplaceableGroup(
            changed: Int,
            content: (SkippableUpdater<*>, Composer, Int) -> Unit,
            updater: SkippableUpdater<*>,
            composer: Composer,
            firstKey: Int,
            secondKey: Int
        ) {
            // Content runs before the groups open, so it sits outside them. firstKey is the outer
            // group, and the caller must end both later, since Compose needs start and end calls
            // balanced.
            content(updater, composer, changed)
            composer.startReplaceableGroup(firstKey)
            composer.startReplaceableGroup(secondKey)
        }

        /**
         * Maps 1 through 10 to token names, e.g. 3 gives BEGIN_OBJECT. Any other value gives the
         * four-letter string "null", not a null reference.
         */
        @JvmStatic
        fun jsonTokenName(token: Int): String {
            return when (token) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }
        }

        /**
         * Drops offset.x and uses the given x, then shifts only y, e.g. offset (7, 4) with dy 3
         * and x 1 gives (1, 7).
         */
        @JvmStatic
        @JvmName("shiftIntOffsetY")
        fun shiftIntOffsetY(offset: IntOffset, dy: Int, x: Int): IntOffset {
            return IntOffset(
                x = x,
                y = offset.y + dy
            )
        }

        @JvmStatic
        fun setComposeNodeUpdater(
            factory: ComposeUiNode.Companion,
            composer: Composer,
            policy: MeasurePolicy,
            otherComposer: Composer,
            localMap: CompositionLocalMap
        ): Function2<ComposeUiNode, Int, Unit> {
            // The measure policy goes through composer but the composition locals through
            // otherComposer. The returned SetCompositeKeyHash setter is left for the caller to
            // apply.
            Updater<ComposeUiNode>(composer).set(
                policy,
                factory.SetMeasurePolicy
            )
            Updater<ComposeUiNode>(otherComposer).set(
                localMap,
                factory.SetResolvedCompositionLocals
            )
            return factory.SetCompositeKeyHash
        }

        /**
         * Mutates builder and returns its whole content, not just the new char.
         */
        @JvmStatic
        fun appendCharAndGet(builder: StringBuilder, char: Char, expression: String): String {
            builder.append(char)
            return builder.toString()
        }

        @JvmStatic
        fun closePathNodes(
            builder: PathBuilder,
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float
        ): List<PathNode> {
            return builder.lineTo(x1, y1)
                .lineTo(x2, y2)
                .close()
                .nodes
        }

        /**
         * A negative delta turns into a large UInt and the sum wraps modulo 2^32, so 5u with -1
         * gives 4u, and 0u with -1 gives 4294967295u.
         */
        @JvmStatic
        @JvmName("addUInt")
        fun addUInt(value: UInt, delta: Int): UInt {
            return value + delta.toUInt()
        }

        /**
         * The two selections can differ: the cached X is reset on selection, while the length
         * comes from other's text.
         */
        @JvmStatic
        fun resetSelectionAndGetLength(
            selection: TextFieldPreparedSelection,
            other: TextFieldPreparedSelection
        ): Int {
            selection.textPreparedSelectionState.resetCachedX()
            return other.text.length
        }

        @JvmStatic
        fun sequenceIterator(
            sequence: Sequence<*>,
            sequenceName: String,
            function: Function1<*, *>,
            functionName: String,
        ): Iterator<*> {
            return sequence.iterator()
        }

        /**
         * offset counts back from the end, so 1 removes the last element; offset must lie between
         * 1 and size for the index to be valid.
         */
        @JvmStatic
        fun removeFromEnd(vector: MutableVector<*>, offset: Int): Any? {
            return vector.removeAt(vector.size - offset)
        }

        /**
         * A null suffix is appended as the text null, e.g. 12 and null give "12null".
         */
        @JvmStatic
        fun concatIntString(value: Int, suffix: String?): String {
            return value.toString() + suffix
        }

        @JvmStatic
        fun appendInt(prefix: String, value: Int): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendIntChar(prefix: String, value: Int, char: Char): String {
            return StringBuilder(prefix).append(value).append(char).toString()
        }

        @JvmStatic
        fun concatIntPair(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): String {
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
        }

        /**
         * Appends in order to the caller's builder, each null as the text null, and returns the
         * builder's full content.
         */
        @JvmStatic
        fun appendThree(builder: StringBuilder, first: String?, second: String?, third: String?): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        /**
         * Returns nothing, so the result shows only through the mutated builder.
         */
        @JvmStatic
        fun appendAll(
            builder: StringBuilder,
            first: String?,
            second: String?,
            number: Int,
            last: String?,
        ) {
            builder.append(first)
            builder.append(second)
            builder.append(number)
            builder.append(last)
        }

        /**
         * A null uri is appended as the text null; otherwise its toString text is appended.
         */
        @JvmStatic
        fun appendUri(prefix: String, uri: Uri?): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun appendFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        /**
         * Appends milliseconds since the epoch to the caller's builder and returns its full
         * content.
         */
        @JvmStatic
        fun appendCurrentTime(builder: StringBuilder): String {
            return builder.append(System.currentTimeMillis()).toString()
        }

        /**
         * Plain signed Long multiplication; overflow wraps without error.
         */
        @JvmStatic
        fun multiplyULong(value: Long, factor: Long): Long {
            return value * factor
        }

        /**
         * Looks up the view whose id is the int j.a returns for the page's context, name and type.
         * findViewById gives null when no view has that id.
         */
        @JvmStatic
        fun findViewByResource(page: RedPacketPage, name: String?, type: String?): View? {
            return page.findViewById<View>(j.a(page.context, name, type))
        }

        /**
         * Joins prefix and message, with a null message becoming the text null, and passes the
         * result along with tag to c.d.
         */
        @JvmStatic
        fun logMessage(prefix: String, message: String?, tag: String?) {
            c.d(tag, StringBuilder(prefix).append(message).toString())
        }
    }
}
