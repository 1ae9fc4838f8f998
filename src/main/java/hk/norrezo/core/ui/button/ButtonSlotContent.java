/*
 * Binds a click callback, a three-argument content lambda and an int to one of three slot
 * composables, and replays them when called with a Composer and an int. The selector picks
 * CircularButtonKt for 0, TopBarScaffoldKt for 1, and ConfirmRemoveDeviceSurfaceKt for any other
 * value.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.scaffold.TopBarScaffoldKt;
import hk.norrezo.ui.screen.account.device.component.ConfirmRemoveDeviceSurfaceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonSlotContent implements Function2 {
    public final Function3 $content;
    public final int $$changed;
    public final Function0 $onClick;
    // selects which composable invoke() forwards to
    public final int switching_field;

    /**
     * Callers pass 0 or 1 as selector; the other constructor sets 2 for the device surface, and its
     * swapped parameter order is what tells the two apart.
     */
    public ButtonSlotContent(Function0 onClick, Function3 content, int changed, int selector) {
        this.switching_field = selector;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals first, and every branch passes the same three captured
        // values plus the caller's Composer and int.
        int selector = this.switching_field;
        int changed = this.$$changed;
        Function3 content = this.$content;
        Function0 onClick = this.$onClick;
        switch (selector) {
            case 0:
                return CircularButtonKt.recomposeCircularButton(onClick, content, changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TopBarScaffoldKt.replayTopBarScaffold(onClick, content, changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ConfirmRemoveDeviceSurfaceKt.showConfirmRemoveDeviceSurface(onClick, content, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Content-first order sets selector 2, which reaches the default branch. A selector other than
     * 0 or 1 given to the first constructor reaches that same branch.
     */
    public ButtonSlotContent(Function3 content, Function0 onClick, int changed) {
        this.switching_field = 2;
        this.$content = content;
        this.$onClick = onClick;
        this.$$changed = changed;
    }
}
