/*
 * Packs five no-argument actions of the queue screen into one Function0 whose invoke passes the
 * stored target to the function that id picks and returns that function's result.
 */
package hk.norrezo.ui.screen.download.queue;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared Function0 for several lambdas, chosen by id.
public final class QueueSwitchFunction0 implements Function0 {
    public final int id;
    /**
     * Its runtime type must match the id: a MutableState for ids 0 to 3 and a Function1 for any
     * other id, otherwise invoke throws ClassCastException.
     */
    public final Object target;

    public QueueSwitchFunction0(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                return QueueScreenKt.showDialog((MutableState)this.target);
            }
            case 1: {
                return QueueScreenKt.dismissDialog((MutableState)this.target);
            }
            case 2: {
                return QueueScreenKt.showMenu((MutableState)this.target);
            }
            case 3: {
                return QueueScreenKt.dismissMenu((MutableState)this.target);
            }
            default: {
                return QueueScreenKt.invokeCallback((Function1)this.target);
            }
        }
    }
}
