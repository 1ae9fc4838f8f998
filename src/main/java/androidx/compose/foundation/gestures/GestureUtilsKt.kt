// Some helpers below call internal library functions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.throwNoSuchElementException
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * Closes two nodes in a row on the composer, then returns whether tracing is active.
 */
fun endNodesTraced(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}

/**
 * Runs content with the given changed bits before reading the trace flag, so the flag is read
 * after the content has run.
 */
fun invokeWithTrace(composer: Composer, changed: Int, content: (Composer, Int) -> Unit): Boolean {
    content(composer, changed)
    return isTraceInProgress()
}

/**
 * Integer division truncates toward zero. For example, size 100, height 40 and divisor 2 give 30.
 * A placeable taller than size gives a negative result: (40 - 45) / 2 = -2. Divisor 0 throws
 * ArithmeticException.
 */
fun computeHeightOffset(size: Int, placeable: Placeable, divisor: Int): Int {
    return (size - placeable.height) / divisor
}

/**
 * throwIllegalStateExceptionForNullCheck never returns, so the return is not reached. The return
 * type only lets a caller write throw throwNullCheck(msg) where an expression is needed.
 */
fun throwNullCheck(message: String): KotlinNothingValueException {
    throwIllegalStateExceptionForNullCheck(message)
    return KotlinNothingValueException()
}

/**
 * Uses float math, so divisor 0 yields Infinity or NaN instead of throwing. For example, total 10,
 * factor 2, scale 3 and divisor 2 give 2.0.
 */
fun scaledRemainder(factor: Float, scale: Float, total: Float, divisor: Float): Float = (total - factor * scale) / divisor

/**
 * Int arithmetic wraps on overflow without an error. For example, 3 * 4 + 5 + 6 = 23.
 */
fun multiply(value: Int, factor: Int, offset: Int, extra: Int): Int = value * factor + offset + extra

/**
 * Adds seed to the hash before multiplying, and overflow wraps silently. hashString and hashLong
 * repeat the same step for a String and a Long.
 */
fun hashStyle(
    seed: Int,
    multiplier: Int,
    style: TextStyle,
): Int = (style.hashCode() + seed) * multiplier

fun hashString(
    seed: Int,
    multiplier: Int,
    text: String,
): Int = (text.hashCode() + seed) * multiplier

fun computeWidthOffset(
    size: Int,
    placeable: Placeable,
    divisor: Int,
): Int = (size - placeable.width) / divisor

fun hashLong(
    value: Long,
    seed: Int,
    multiplier: Int,
): Int = (value.hashCode() + seed) * multiplier

/**
 * Clears the cached horizontal position on the selection's state before reading the length. The
 * text itself is left unchanged.
 */
fun resetSelectionAndGetLength(selection: BaseTextPreparedSelection): Int {
    selection.state.resetCachedX()
    return selection.text.length
}

/**
 * constraints is a packed Constraints value. Each measured placeable is appended in call order,
 * and the returned index advances by step, so index 2 with step 1 gives 3.
 */
fun measureAndAccumulate(
    measurable: Measurable,
    constraints: Long,
    placeables: ArrayList<Placeable>,
    index: Int,
    step: Int,
): Int {
    placeables.add(measurable.measure(Constraints(constraints)))
    return index + step
}

/**
 * neverEqualPolicy makes every write count as a change, even when the new value equals the old
 * one, as a Unit always does. The state is also stored as the composer's remembered value.
 */
fun composableLambdaInstance(unit: Unit, composer: Composer): MutableState<Unit> {
    val state = mutableStateOf(unit, neverEqualPolicy())
    composer.updateRememberedValue(state)
    return state
}

/**
 * Builds prefix, first, separator and second in that order with nothing after. For example, 3, 4,
 * "(" and ", " give "(3, 4".
 */
fun concatWithSeparators(
    first: Int,
    second: Int,
    prefix: String,
    separator: String,
): String = StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun appendLong(value: Long, prefix: String): String = StringBuilder(prefix).append(value).toString()

/**
 * A null value is appended as the text null.
 */
fun appendObject(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

fun appendObjectWithSuffix(
    value: Any?,
    prefix: String,
    suffix: String,
): String = StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * Compiles the pattern on every call. In replacement, the dollar sign and backslash act as group
 * references and escapes, not literal text.
 */
fun replaceRegex(
    pattern: String,
    input: String,
    replacement: String,
): String = Regex(pattern).replace(input, replacement)

/**
 * Appends to the caller's builder, changing it in place, and returns the builder's whole contents
 * rather than only the appended part.
 */
fun appendCharAndReturn(
    builder: StringBuilder,
    value: Any?,
    suffix: Char,
): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Only the first count args are passed to format. A count larger than args pads with nulls, and a
 * negative count throws NegativeArraySizeException. A null result would throw with the expression
 * text as its message.
 */
fun formatChecked(
    args: Array<Any?>,
    count: Int,
    format: String,
    expression: String,
): String {
    val formatted = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(formatted, expression)
    return formatted
}

/**
 * Same as formatChecked, except that locale controls locale-sensitive output such as the decimal
 * separator.
 */
fun formatLocaleChecked(
    args: Array<Any?>,
    count: Int,
    locale: Locale,
    format: String,
    expression: String,
): String {
    val formatted = String.format(locale, format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(formatted, expression)
    return formatted
}

/**
 * Returns the builder rather than a String, so the caller can keep appending.
 */
fun buildLongString(
    value: Long,
    prefix: String,
    suffix: String,
): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

/**
 * unsupported never returns. The returned exception only gives callers an expression to throw.
 */
fun throwUnsupported(): KotlinNothingValueException {
    unsupported()
    return KotlinNothingValueException()
}

/**
 * throwNoSuchElementException never returns, so the exception object exists only to satisfy the
 * return type.
 */
fun throwNoSuchElement(message: String): KotlinNothingValueException {
    throwNoSuchElementException(message)
    return KotlinNothingValueException()
}

/**
 * Opens and at once closes a replace group under key, leaving an empty group. It then hands back
 * an exception for the caller to throw.
 */
fun Composer.throwNoWhenBranch(key: Int): NoWhenBranchMatchedException {
    startReplaceGroup(key)
    endReplaceGroup()
    return NoWhenBranchMatchedException()
}

/**
 * Updater.set applies a setter only when the node is being inserted or the value differs from the
 * remembered one. The measure policy is set before the locals, and the composite-key-hash setter
 * is returned for the caller to apply.
 */
fun setMeasureAndLocals(
    companion: ComposeUiNode.Companion,
    policyComposer: Composer,
    measurePolicy: MeasurePolicy,
    localsComposer: Composer,
    locals: CompositionLocalMap,
): ComposeUiNode.(Int) -> Unit {
    Updater<ComposeUiNode>(policyComposer).set(measurePolicy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(localsComposer).set(locals, companion.SetResolvedCompositionLocals)
    return companion.SetCompositeKeyHash
}

/**
 * throwOnFailure is called on result first, so a failure it raises ends the call before any ref is
 * made. Otherwise a new ObjectRef whose element is null is returned.
 */
fun createObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    result.throwOnFailure()
    return Ref.ObjectRef()
}

/**
 * Ends the current node before the replace group, so the node is closed first.
 */
fun invokeAndEndGroup(
    composer: Composer,
    changed: Int,
    content: (Composer, Int) -> Unit,
) {
    content(composer, changed)
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * The pair uses the given key, not the entry's own key, together with the entry's value.
 */
fun addEntryPair(
    entry: Map.Entry<*, *>,
    key: String,
    pairs: ArrayList<Pair<String, Any?>>,
) {
    pairs.add(key to entry.value)
}

/**
 * Updates the remembered slot before block is applied to the current node with value.
 */
fun <T> rememberAndApply(
    block: T.(Int) -> Unit,
    rememberedValue: Int,
    composer: Composer,
    value: Int,
) {
    composer.updateRememberedValue(rememberedValue)
    composer.apply(value, block)
}
