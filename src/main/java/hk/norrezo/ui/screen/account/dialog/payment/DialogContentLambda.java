/*
 * Lets one Function2 class serve as the restart callback for six composables that share the
 * parameters text, click handler, changed and default flags: the constructor captures those values
 * plus a selector, and invoke forwards them together with the caller's composer and int.
 */
package hk.norrezo.ui.screen.account.dialog.payment;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.m3.ListItem1Kt;
import hk.norrezo.feature.voting.dialog.VotingAlertDialogKt;
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonScreenKt;
import hk.norrezo.ui.screen.setting.main.component.FooterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recomposition callback; variant selects which composable is restarted.
public final class DialogContentLambda implements Function2 {
    /**
     * 0 is payment failed, 1 the suspend action button, 2 the list item, 3 confirm and 4 cancel;
     * any other value, such as 5 or -1, reaches the footer item branch.
     */
    public final int variant;
    public final String text;
    public final Function0 onClick;
    /**
     * changed and defaults are passed through untouched to the target; this class never reads or
     * alters them.
     */
    public final int changed;
    public final int defaults;

    public DialogContentLambda(String text, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch casts its arguments itself; a non-Composer first argument throws
        // ClassCastException and a null second argument throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                // Goes through an accessor method on PaymentFailedScreenKt rather than a plain
                // restart function like the other branches.
                return PaymentFailedScreenKt.access$restartPaymentFailedScreen$lambda$5(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
            case 1: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return AccountSuspendOneButtonScreenKt.restartActionButton(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
            case 2: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return ListItem1Kt.restartListItem1(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
            case 3: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return VotingAlertDialogKt.restartConfirmButton(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
            case 4: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return VotingAlertDialogKt.restartCancelButton(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
            default: {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return FooterKt.restartFooterItem(this.text, this.onClick, this.changed, this.defaults, composer, n);
            }
        }
    }
}
