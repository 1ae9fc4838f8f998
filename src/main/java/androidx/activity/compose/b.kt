/*
 * Holds one captured object and one captured function and runs them later as a no-argument call.
 * invoke() casts both and passes them to one of three routines chosen by a.
 */
package androidx.activity.compose

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class b : Function0<Any?> {
    // Chooses which captured lambda body invoke() runs.
    val a: Int
    val b: Any?
    val c: Function<*>?

    constructor(first: Any?, action: Function<*>?, selector: Int) {
        this.a = selector
        this.b = first
        this.c = action
    }

    override fun invoke(): Any? {
        return when (a) {
            // Only 0 and 1 are matched exactly; every other selector, negatives included, takes
            // the last branch.
            0 -> f(b as ComposeBackHandler, c as () -> Unit)
            1 -> e(
                b as ComposePredictiveBackHandler,
                c as Function2<Any?, Any?, Any?>
            )
            else -> ReportDrawnComposition.b(
                b as Ref.BooleanRef,
                c as () -> Unit
            )
        }
    }

}
