/*
 * Supplies a new ModuleBindings.Binding on each get() call, and through its companion a set of
 * static helpers that keep no state and need no call order. Most helpers build strings with
 * StringBuilder, write inspector or map entries, or wrap Compose layout and runtime calls. The
 * file-level suppression lets the code call library members that are normally not visible from
 * this package. The one chain between helpers starts at isAllowedState and goes into resolveFlag,
 * which ends in isEnabledLevel or isNightHours, so the result for some plans depends on the device
 * clock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package ads.banner

import condition.ConditionChecker

import inject.InstanceProvider

import module.ModuleBindings

import android.content.Context
import android.view.View

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.RecyclerView

import com.anythink.basead.ui.SdkBannerATView
import com.anythink.core.common.c.q
import com.anythink.core.common.s.j
import com.anythink.core.d.b
import com.kwad.sdk.core.e.c

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlin.KotlinNothingValueException
import kotlin.UShort
import kotlin.UShortArray
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import org.json.JSONObject

class AdBannerHelper : InstanceProvider
{
	
	// Nothing is cached, so two calls return two distinct Binding objects.
	override fun get(): Any? = ModuleBindings.Binding()
	
	companion object
	{
		@JvmStatic
		fun setDpProperty(
			value: Float,
			sequence: ValueElementSequence,
			name: String,
			info: InspectorInfo,
		): ValueElementSequence
		{
			// The Float is wrapped in Dp before it is stored, so the inspector sees a Dp value
			// rather than a raw number.
			sequence
				.set(
					name
						,
					Dp(
						value
					)
				)
			// The returned sequence is the one held by info, not necessarily the sequence argument
			// that was just written to.
			return info
				.properties
		}
		
		@JvmStatic
		fun setBoolProperty(
			value: Boolean,
			sequence: ValueElementSequence,
			name: String,
			info: InspectorInfo,
		): ValueElementSequence
		{
			sequence
				.set(
					name,
					value
				)
			return info
				.properties
		}
		
		@JvmStatic
		fun resolveFlag(flag: Int): Boolean
		{
			// Zero is rejected with a NullPointerException before any lookup, the same exception
			// the when-branches of planName and isEnabledLevel throw for unknown values.
			if (flag == 0)
			{
				throw NullPointerException(
					
				)
			}
			val index = flag - 1
			// Only flags 1 to 3 go to the table lookup, and of those only 3 gives true; for
			// example 4, 5 or -1 give index 3, 4 or -2 and fall through to the hour check.
			if (index != 0 && index != 1 && index != 2)
			{
				return isNightHours()
			}
			return isEnabledLevel(
				flag
			)
		}
		
		@JvmStatic
		fun planName(plan: Int): String
		{
			// Any value outside 1 to 5, including 0 and negatives, throws instead of returning a
			// name.
			return when (plan)
			{
				1 -> "NONE"
				2 -> "A"
				3 -> "B"
				4 -> "C"
				5 -> "PLAN"
				else -> throw NullPointerException(
					
				)
			}
		}
		
		//  True from 23:00 through 06:59.
		@JvmStatic
		fun isNightHours(): Boolean
		{
			val hour = Calendar.getInstance(
				
			)
				.get(
					Calendar.HOUR_OF_DAY
				)
			// Both ends are inclusive: hour 23 and hour 6 give true, hour 7 gives false.
			return hour >= 23
				||
				hour <= 6
		}
		
		@JvmStatic
		fun isEnabledLevel(plan: Int): Boolean
		{
			// Only level 3 returns true; 1, 2, 4 and 5 return false, and anything else throws.
			return when (plan)
			{
				1 -> false
				2 -> false
				3 -> true
				4 -> false
				5 -> false
				else -> throw NullPointerException(
					
				)
			}
		}
		
		@JvmStatic
		fun isAllowedState(
			plan: Int,
			requestPresetAd: Int,
			context: Context,
		): Boolean
		{
			if (plan == 0)
			{
				throw NullPointerException(
					
				)
			}
			// Any plan other than 5 is handled by resolveFlag directly, for example plan 3 gives
			// true and plan 4 gives the night-hours result.
			if (plan - 1 != 4)
			{
				return resolveFlag(
					plan
				)
			}
			//  Plan 5 picks between levels 3 and 4 depending on the context check.
			return if (ConditionChecker.check(
					requestPresetAd
					,
					context
				))
			{
				// With the check passing, the result is always true, because resolveFlag(3) ends
				// in isEnabledLevel(3); otherwise resolveFlag(4) makes it the night-hours result.
				resolveFlag(
					3
				)
			} else
			{
				resolveFlag(
					4
				)
			}
		}
		
		@JvmStatic
		fun concatLong(
			prefix: String,
			value: Long,
		): String
		{
			return StringBuilder(
				prefix
			)
				.append(
					value
				)
				.toString(
					
				)
		}
		
		@JvmStatic
		fun appendCharAndInt(
			builder: java.lang.StringBuilder,
			value: Int,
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
		fun findViewByName(
			view: SdkBannerATView,
			resName: String?,
			resType: String?,
		): android.view.View
		{
			// The id for findViewById comes from j.a given the view's own context and both names,
			// so the lookup only searches this banner view's subtree.
			return view
				.findViewById(
					j
						.a(
							view
								.context,
							resName,
							resType
						)
				)
		}
		
		@JvmStatic
		fun unsupportedOperation(): KotlinNothingValueException
		{
			// A KotlinNothingValueException is handed back only if unsupported() returns normally.
			unsupported(
				
			)
			return KotlinNothingValueException()
		}
		
		@JvmStatic
		fun measureInto(
			measurable: Measurable,
			constraints: Long,
			list: ArrayList<Any?>,
			base: Int,
			increment: Int,
		): Int
		{
			// Constraints is rebuilt from its packed Long form, so the caller passes constraints
			// as a raw Long; the measured placeable is appended to the end of list.
			list
				.add(
					measurable
						.measure(
							Constraints(constraints)
						)
				)
			// The sum is independent of the measurement and wraps on Int overflow.
			return base
				.plus(
					increment
				)
		}
		
		@JvmStatic
		fun nodeAggregateKindSet(
			node: LayoutNode,
		): Int
		{
			// The head of the node chain holds the aggregate kind bits of every node after it, so
			// one read covers the whole modifier chain of this layout node.
			return node
				.nodes
				.head
				.aggregateChildKindSet
		}
		
		@JvmStatic
		fun checkAndNewBuilder(
			value: String?,
			expression: String,
		): StringBuilder
		{
			// Throws when value is null, with expression in the message; the new builder that
			// follows holds none of value's text.
			Intrinsics
				.checkNotNullExpressionValue(
					value,
					expression
				)
			return StringBuilder(
				
			)
		}
		
		@JvmStatic
		fun httpMethodName(method: Int): String
		{
			// Codes outside 1 to 5 give the four-letter text "null", not a null reference.
			return when (method)
			{
				1 -> "GET"
				2 -> "POST"
				3 -> "HEAD"
				4 -> "PUT"
				5 -> "DELETE"
				else -> "null"
			}
		}
		
		@JvmStatic
		fun appendExceptionLabel(
			view: RecyclerView,
			builder: StringBuilder,
		): String
		{
			builder
				.append(
					view
						.exceptionLabel()
				)
			return builder
				.toString(
					
				)
		}
		
		@JvmStatic
		fun appendTypeMarker(
			prefix: String,
			marker: SimpleTypeMarker?,
			suffix: String?,
		): StringBuilder
		{
			// A null marker or suffix is appended as the text "null".
			return StringBuilder(
				prefix
			)
				.append(
					marker
				)
				.append(
					suffix
				)
		}
		
		@JvmStatic
		fun checkedIterator(
			iterable: Iterable<Any?>?,
			iterableName: String,
			function: Function1<*, *>?,
			functionName: String,
		): Iterator<Any?>
		{
			// Both arguments are checked, but only the iterable is used; function is never called.
			Intrinsics
				.checkNotNullParameter(
					iterable,
					iterableName
				)
			Intrinsics
				.checkNotNullParameter(
					function,
					functionName
				)
			return iterable!!
				.iterator()
		}
		
		@JvmStatic
		@JvmName("applyToUShortElement")
		fun applyToUShortElement(
			array: UShortArray,
			index: Int,
			function: (UShort) -> Any?,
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
		fun obtainConfig(): b
		{
			return b.a(
				q.a()
					.f()
			)
		}
		
		@JvmStatic
		fun runtimeError(message: String): KotlinNothingValueException
		{
			// A KotlinNothingValueException is handed back only if composeRuntimeError returns
			// normally.
			composeRuntimeError(
				message
			)
			return KotlinNothingValueException()
		}
		
		@JvmStatic
		fun appendAfterChecks(
			first: CharSequence?,
			firstName: String,
			second: CharSequence?,
			secondName: String,
			third: CharSequence?,
			thirdName: String,
			fourth: CharSequence?,
			fourthName: String,
			function: Function2<*, *, *>?,
			functionName: String,
			content: CharSequence?,
		): StringBuilder
		{
			// The four checks run in order, so the first null argument decides which name appears
			// in the thrown message; none of the checked values go into the result, which holds
			// only content.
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
			Intrinsics
				.checkNotNullParameter(
					function,
					functionName
				)
			return StringBuilder()
				.append(
					content
				)
		}
		
		@JvmStatic
		fun appendTwoInts(
			prefix: String,
			first: Int,
			separator: String?,
			second: Int,
			suffix: String?,
		): StringBuilder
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
				.append(
					suffix
				)
		}
		
		@JvmStatic
		fun concatThree(
			first: String?,
			second: String?,
			third: String?,
		): String
		{
			return first + second + third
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
			// Later puts win on equal keys: if firstKey equals secondKey, the map keeps second
			// under that key. The Int values are boxed on insertion.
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
		
		@JvmStatic
		fun logHexValue(
			value: Int,
			builder: StringBuilder,
			tag: String?,
		): Unit
		{
			// The value is appended as unsigned hex, for example 255 as "ff" and -1 as "ffffffff",
			// after whatever the builder already holds.
			builder
				.append(
					Integer.toHexString(
						value
					)
				)
			// The full builder text, not just the hex digits, is passed on together with tag.
			c.d(
				tag,
				builder.toString()
			)
		}
		
		@JvmStatic
		fun concatStrings(
			first: String,
			second: String?,
		): String
		{
			return StringBuilder(
				first
			)
				.append(
					second
				)
				.toString(
					
				)
		}
		
		@JvmStatic
		fun appendLongString(
			builder: java.lang.StringBuilder,
			value: Long,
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
		fun concatFour(
			first: String,
			second: String?,
			third: String?,
			fourth: String?,
		): String
		{
			return StringBuilder(
				first
			)
				.append(
					second
				)
				.append(
					third
				)
				.append(
					fourth
				)
				.toString(
					
				)
		}
		
		@JvmStatic
		fun optIntWithDefault(
			defaultValue: String,
			json: JSONObject,
			key: String,
		): Int
		{
			// The default is parsed from text before the lookup, so a non-numeric defaultValue
			// throws NumberFormatException even when key is present; for example "5" gives 5 when
			// key is absent or not numeric.
			return json
				.optInt(
					key,
					java.lang.Integer(defaultValue).toInt()
				)
		}
		
		@JvmStatic
		fun resetAndTextLength(
			selection: BaseTextPreparedSelection<*>,
		): Int
		{
			// The cached horizontal position is cleared before the length is read, so the next
			// vertical move starts from the current offset.
			selection
				.state
				.resetCachedX()
			return selection
				.text
				.length
		}
		
		@JvmStatic
		fun hashBoolScaled(
			value: Boolean,
			offset: Int,
			factor: Int,
		): Int
		{
			// Boolean hash codes are 1231 for true and 1237 for false, so true with offset 0 and
			// factor 31 gives 38161; the arithmetic wraps on overflow.
			return value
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
		fun updateAndApply(
			value: Int,
			composer: Composer,
			applyValue: Int,
			function: Any?.(Int) -> Unit,
		): Unit
		{
			// The remembered slot is updated first, then the apply call is recorded with
			// applyValue and function.
			composer
				.updateRememberedValue(
					value
				)
			composer
				.apply(
					applyValue,
					function
				)
		}
	}
}
