/*
 * Implements several single-method callback interfaces in one class, and through its companion
 * offers static helpers for string building, Compose grouping and simple arithmetic. The instance
 * methods share no fields: interpolation forwards to Transition, DRM acquisition tries the
 * framework implementation and falls back to a no-op one, and codec scoring ranks decoders by name
 * prefix and SDK level. The companion helpers are stateless too, except for the two Compose
 * helpers, which open replaceable groups that the caller must later close. The file-level
 * suppression lets the code reach library members that are normally not visible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package media.codec

import analytics.AnalyticsListener

import android.media.UnsupportedSchemeException
import android.os.Build

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import callback.Callbacks

import com.cs.bd.business.buyChannel.BuySdkHelper
import com.cs.bd.buytracker.I1111Ill1l1_2

import drm.DummyMediaDrmApi
import drm.FrameworkMediaDrmApi
import drm.MediaDrmApi
import drm.UnsupportedDrmException

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

import kotlin.KotlinNothingValueException
import kotlin.UInt
import kotlin.UIntArray
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import kotlinx.coroutines.flow.noImpl

import mediacodec.CodecInfo
import mediacodec.CodecUtil

import util.FlagSet
import util.ListenerSet
import util.Util

class MediaCodecDrmHelper : MediaDrmApi.Provider, Interpolator, Callbacks.Callback,
    I1111Ill1l1_2, ListenerSet.IterationFinishedEvent, CodecUtil.ScoreProvider
{
    override fun getInterpolation(fraction: Float): Float
    {
        // The fraction is passed through unchanged, and Transition's static method gives the eased
        // value.
        return Transition
            .l1IIIIlllIII(fraction)
    }
    
    override fun l1IIIIlllIII()
    {
        // The call takes no arguments and has no return value, so this override adds no behaviour
        // of its own.
        BuySdkHelper.Api
            .l1ll11lI1Il()
    }
    
    override fun invoke(listener: Any?, flags: FlagSet?)
    {
        // Both casts are to nullable types, so null arguments pass, while a non-null argument of
        // another type throws ClassCastException.
        val analyticsListener = listener as AnalyticsListener?
        val events = flags as AnalyticsListener.Events?
    }
    
    override fun acquireMediaDrm(
        uuid: UUID?,
    ): MediaDrmApi
    {
        val exception: UnsupportedDrmException
        // Only Exception subclasses are caught; an Error thrown by the constructor still
        // propagates to the caller.
        try
        {
            return FrameworkMediaDrmApi(
                uuid
            )
            
        } catch (e: UnsupportedSchemeException)
        {
            // UnsupportedSchemeException is caught before the general Exception clause so that the
            // more specific type matches first; both paths end in the same fallback.
            exception = UnsupportedDrmException(e)
        } catch (e: Exception)
        {
            exception = UnsupportedDrmException(e)
        }
        //  Falls back to a no-op DRM when the scheme can't be instantiated.
        return DummyMediaDrmApi()
    }
    
    //  Prefers software codecs; a raw MTK audio decoder ranks last below API 26.
    override fun getScore(
        codecInfo: Any?,
    ): Int
    {
        // A null codecInfo fails this cast with NullPointerException, and any other type fails
        // with ClassCastException.
        val info = codecInfo
                as
                CodecInfo
        val name = info.name
        // For example "OMX.google.aac.decoder" and "c2.android.mp3.decoder" score 1,
        // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below API 26 and 0 from API 26, and any other name
        // scores 0.
        return if (!name
                .startsWith(
                    "OMX.google"
                )
            && !name
                .startsWith(
                    "c2.android"
                )
        )
        {
            if (Util.SDK_INT
                <
                Build.VERSION_CODES.O
                && name
                ==
                "OMX.MTK.AUDIO.DECODER.RAW"
            )
            {
                -1
            } else
            {
                0
            }
        } else
        {
            1
        }
    }
    
    companion object
    {
        @JvmStatic
        fun rememberValue(
            composer: Composer,
            key: Int,
            nestedKey: Int,
        ): Any?
        {
            // Two groups are opened, outer key first and then nestedKey, and neither is closed
            // here, so the caller must end both in reverse order or the composer's group structure
            // breaks.
            composer
                .startReplaceableGroup(
                    key
                )
            composer
                .startReplaceableGroup(
                    nestedKey
                )
            // The value comes from the slot inside the nested group, so a different key or
            // nestedKey reads a different slot.
            return composer
                .rememberedValue()
        }
        
        @JvmStatic
        @JvmName("applyToUIntElement")
        fun applyToUIntElement(
            array: UIntArray,
            index: Int,
            function: (UInt) -> Any?,
        ): Any?
        {
            // An index outside the array throws before function runs. @JvmName gives a fixed JVM
            // name, since functions taking unsigned array parameters otherwise get mangled names.
            return array[index]
                .let(
                    function
                )
        }
        
        @JvmStatic
        fun appendTwoAndBuild(
            builder: StringBuilder,
            first: String?,
            second: String?,
        ): String
        {
            // The builder argument is modified in place, so the caller's builder keeps both
            // appended strings; nulls are appended as "null".
            builder
                .append(
                    first
                )
            builder
                .append(
                    second
                )
            return builder
                .toString()
        }
        
        @JvmStatic
        fun hashDp(
            value: Float,
            offset: Int,
            factor: Int,
        ): Int
        {
            // A Dp hashes like its underlying Float, so equal dp values give equal results; the
            // offset and factor arithmetic wraps on Int overflow.
            return Dp(value)
                .hashCode(
                    
                )
                .plus(
                    offset
                )
                .times(
                    factor
                )
        }
        
        @JvmStatic
        fun buildKeyString(
            prefix: String,
            first: Int,
            separator: String?,
            second: Int,
            suffix: Char,
        ): String
        {
            // String concatenation renders a null separator as "null"; for example "k", 3, "_", 4,
            // ']' gives "k3_4]".
            return prefix
                .plus(
                    first
                )
                .plus(
                    separator
                )
                .plus(
                    second
                )
                .plus(
                    suffix
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun sumFour(
            first: Int,
            second: Int,
            third: Int,
            fourth: Int,
        ): Int
        {
            // Overflow wraps silently, for example Int.MAX_VALUE plus 1 plus 0 plus 0 gives
            // Int.MIN_VALUE.
            return first
                .plus(
                    second
                )
                .plus(
                    third
                )
                .plus(
                    fourth
                )
        }
        
        @JvmStatic
        fun concatToBuilder(
            first: String?,
            second: String?,
        ): StringBuilder
        {
            return StringBuilder()
                .append(
                    first
                )
                .append(
                    second
                )
        }
        
        @JvmStatic
        fun jsonTokenName(
            token: Int,
        ): String
        {
            // Codes 1 to 10 map in order from BEGIN_ARRAY to END_DOCUMENT, so 5 gives "NAME";
            // anything else, including 0, gives the text "null".
            return when (token)
            {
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
        
        @JvmStatic
        fun putNewList(
            map: LinkedHashMap<Any?, Any?>,
            key: Any?,
        ): ArrayList<Any?>
        {
            // The new empty list replaces any earlier value under key, and is returned so the
            // caller can fill the instance the map now holds.
            return ArrayList<Any?>()
                .also {
                    // If key was already present, the LinkedHashMap keeps the key's original
                    // position in iteration order and only swaps the value.
                    map
                        .put(
                            key,
                            it
                        )
                }
        }
        
        @JvmStatic
        fun concatWithInts(
            prefix: String,
            first: Int,
            separator: String?,
            second: Int,
        ): String
        {
            return StringBuilder(
                prefix
            )
                .append(
                    first
                )
                .append(
                    separator
                )
                .append(
                    second
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun concatIntStringInt(
            capacity: Int,
            text: String?,
            value: Int,
        ): String
        {
            // capacity only sizes the builder and adds no characters, so 16, "x", 7 gives "x7"; a
            // negative capacity throws NegativeArraySizeException.
            return StringBuilder(
                capacity
            )
                .append(
                    text
                )
                .append(
                    value
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun appendDp(
            value: Float,
            builder: StringBuilder,
            suffix: String?,
        ): Unit
        {
            // Dp's own text form is used, for example 4f appends "4.0.dp" before suffix.
            builder
                .append(
                    Dp(value)
                        .toString(
                            
                        )
                )
            builder
                .append(
                    suffix
                )
        }
        
        @JvmStatic
        fun appendAllChars(
            first: CharSequence?,
            firstName: String,
            second: CharSequence?,
            secondName: String,
            third: CharSequence?,
            thirdName: String,
            fourth: CharSequence?,
            fourthName: String,
            content: CharSequence?,
        ): StringBuilder
        {
            // The four sequences are only null-checked in order, and the first null one names the
            // thrown message; the result holds content alone.
            Intrinsics
                .checkNotNullParameter(
                    first,
                    firstName
                )
            Intrinsics
                .checkNotNullParameter(
                    second,
                    secondName
                )
            Intrinsics
                .checkNotNullParameter(
                    third,
                    thirdName
                )
            Intrinsics
                .checkNotNullParameter(
                    fourth,
                    fourthName
                )
            return StringBuilder()
                .append(
                    content
                )
        }
        
        @JvmStatic
        fun appendLongPair(
            prefix: String,
            value: Long,
            suffix: String?,
        ): StringBuilder
        {
            return StringBuilder(
                prefix
            )
                .append(
                    value
                )
                .append(
                    suffix
                )
        }
        
        @JvmStatic
        fun appendIntPair(
            prefix: String,
            value: Int,
            suffix: String?,
        ): StringBuilder
        {
            return StringBuilder(
                prefix
            )
                .append(
                    value
                )
                .append(
                    suffix
                )
        }
        
        @JvmStatic
        fun buildFilePath(
            prefix: String,
            file: File?,
            suffix: String?,
        ): String
        {
            // The File is appended through its toString, which is its path as given; a null file
            // or suffix appears as "null".
            return StringBuilder(
                prefix
            )
                .append(
                    file
                )
                .append(
                    suffix
                )
                .toString(
                    
                )
        }
        
        @Composable
        @JvmStatic
        fun rememberBoxPolicy(
            companion: Alignment
                .Companion,
            propagateMinConstraints: Boolean,
            groupKey: Int,
        ): MeasurePolicy
        {
            // companion.TopStart is always used, so the policy is always top-start aligned
            // whatever alignment the caller has in mind.
            return rememberBoxMeasurePolicy(
                companion
                    .
                    TopStart,
                propagateMinConstraints
            )
                .also {
                    // The group is opened after the policy is remembered and is left open, so the
                    // caller must end it with a matching endReplaceableGroup.
                    currentComposer
                        .startReplaceableGroup(
                            groupKey
                        )
                }
        }
        
        @JvmStatic
        fun appendFloatChar(
            builder: java.lang.StringBuilder,
            value: Float,
            suffix: Char,
        ): String
        {
            return builder
                .append(
                    value
                )
                .append(
                    suffix
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun getBooleanFlag(
            field: Flags
                .BooleanFlagField,
            flags: Int,
            expression: String,
        ): Boolean
        {
            // The field reads its bit from flags; the check that follows throws with expression in
            // the message if the result is null.
            val value = field
                .get(
                    flags
                )
            Intrinsics
                .checkNotNullExpressionValue(
                    value,
                    expression
                )
            return value
        }
        
        @JvmStatic
        fun fileExists(
            path: String,
        ): Boolean
        {
            // A relative path is resolved against the process working directory, so the same
            // string can give different answers in different processes.
            return File(
                path
            )
                .exists(
                    
                )
        }
        
        @JvmStatic
        fun noImplementation(
        ): KotlinNothingValueException
        {
            // A KotlinNothingValueException is handed back only if noImpl returns normally.
            noImpl(
                
            )
            return KotlinNothingValueException()
        }
        
        @JvmStatic
        fun concatStrings(
            first: String?,
            second: String?,
        ): String
        {
            // The nullable plus renders a null first or second as "null", so null and "a" give
            // "nulla".
            return first
                .plus(
                    second
                )
        }
        
        @JvmStatic
        fun appendBoolChar(
            builder: java.lang.StringBuilder,
            value: Boolean,
            suffix: Char,
        ): String
        {
            return builder
                .append(
                    value
                )
                .append(
                    suffix
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun appendIntString(
            builder: java.lang.StringBuilder,
            value: Int,
            suffix: String?,
        ): String
        {
            return builder
                .append(
                    value
                )
                .append(
                    suffix
                )
                .toString(
                    
                )
        }
        
        @JvmStatic
        fun lengthChecked(
            sequence: CharSequence?,
            sequenceName: String,
            predicate: ((Char) -> Boolean)?,
            predicateName: String,
        ): Int
        {
            // Only sequence is used for the result; predicate is null-checked but never called, so
            // the returned length counts every character.
            Intrinsics
                .checkNotNullParameter(
                    sequence,
                    sequenceName
                )
            Intrinsics
                .checkNotNullParameter(
                    predicate,
                    predicateName
                )
            return sequence!!
                .length
        }
        
        @JvmStatic
        fun scaleAndOffset(
            value: Float,
            scale: Float,
            offset: Float,
            factor: Float,
        ): Float
        {
            // Computed as (value × scale + offset) × factor, for example 2, 3, 1 and 0.5 give 3.5.
            return value.times(
                scale
            )
                .plus(
                    offset
                )
                .times(
                    factor
                )
        }
        
        @JvmStatic
        fun hashStringScaled(
            text: String,
            offset: Int,
            factor: Int,
        ): Int
        {
            // For example "a" hashes to 97, so offset 1 and factor 31 give (97 + 1) × 31 = 3038;
            // larger values wrap on Int overflow.
            return text
                .hashCode(
                    
                )
                .plus(
                    offset
                )
                .times(
                    factor
                )
        }
        
        @JvmStatic
        fun putFourEntries(
            first: Int,
            map: HashMap<Any?, Any?>,
            firstKey: String?,
            second: Int,
            secondKey: String?,
            third: Int,
            thirdKey: String?,
            fourth: Int,
            fourthKey: String?,
        ): Unit
        {
            // Later puts win on equal keys, so a repeated key keeps the later Int value; each Int
            // is boxed on insertion.
            map
                .put(
                    firstKey,
                    first
                )
            map
                .put(
                    secondKey,
                    second
                )
            map
                .put(
                    thirdKey,
                    third
                )
            map
                .put(
                    fourthKey,
                    fourth
                )
        }
    }
}
