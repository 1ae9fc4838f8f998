/*
 * Adapts a stored three-argument content lambda into a two-argument Composer callback. It forwards
 * that lambda, the Composer and the unboxed int to one of three composable helpers chosen by
 * index.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.multiselect.MultiSelectTopBarKt;
import hk.norrezo.ui.screen.account.device.component.ConfirmRemoveDeviceSurfaceKt;
import hk.norrezo.ui.screen.account.member.component.GreyCardKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContent implements Function2 {
    public final int index;
    public final Function3 content;

    public ColumnContent(Function3 content, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Index 0 and 1 select their own helpers; 2 and every other value, negative ones too, use
        // the device removal button column.
        switch (this.index) {
            case 0:
                return GreyCardKt.greyCardContent(this.content, composer, n);
            case 1:
                return MultiSelectTopBarKt.invokeTitleComposable(this.content, composer, n);
            default:
                return ConfirmRemoveDeviceSurfaceKt.renderButtonColumn(this.content, composer, n);
        }
    }
}
