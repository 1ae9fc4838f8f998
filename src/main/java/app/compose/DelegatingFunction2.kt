/*
 * Holds one captured value and one Boolean, and forwards a two-argument call to one of three
 * routines chosen by selector. Selectors 0 and 1 pass the flag first, then the captured value,
 * then p1 and p2 as a Composer and an Int. Any other selector passes the captured ObjectRef before
 * the flag and treats the arguments as a CoroutineContext and one of its Elements.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class DelegatingFunction2 : Function2<Any?, Any?, Any?> {
    // Chooses which captured lambda body invoke() runs.
    val selector: Int
    val captured: Any?
    val flag: Boolean

    constructor(selector: Int, captured: Any?, flag: Boolean) {
        this.selector = selector
        this.flag = flag
        this.captured = captured
    }

    /**
     * Selector 2 has no branch of its own, so this constructor always leads to the else branch.
     * There the ObjectRef is cast to hold a CoroutineContext, and that type argument is not
     * checked.
     */
    constructor(captured: Ref.ObjectRef<*>?, flag: Boolean) {
        this.selector = 2
        this.captured = captured
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.core.ui.theme.themedContent(
                    flag,
                    captured as (Any?, Any?) -> Any?,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            // Branch 1 needs captured to be a State, while branch 0 needs a two-argument function;
            // the flag goes first in both.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                return hk.norrezo.ui.screen.player.audio.component.button.shuffleIconContent(
                    flag,
                    captured as State<*>,
                    p1 as Composer,
                    p2 as Int,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                return kotlinx.coroutines.a(
                    captured as Ref.ObjectRef<CoroutineContext>,
                    flag,
                    p1 as CoroutineContext,
                    p2 as CoroutineContext.Element,
                )
            }
        }
    }
}
