/*
 * Shared no-argument callback for many account dialog screens: one class stands in for many small
 * lambdas, and the selector given at construction decides which static screen function invoke
 * calls. Selectors 0 and 1 reach the device-removal screen. Selectors 2 to 28 reach the credit
 * card, expiry, family plan, inactive, payment, login, resubscription, suspend, upgrade and email
 * screens, and every other value reaches the modify-email screen. Whatever the chosen function
 * returns is passed straight back to the caller.
 */
package hk.norrezo.ui.screen.account.device.remove;

import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveScreenKt;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedScreenKt;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginScreenKt;
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.AccountSuspendTwoButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.one.AccountSuspendOneButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ConfirmEmailScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.EmailSentScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ModifyEmailScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Instances are immutable, and two objects with the same selector behave the same way, so a caller
 * chooses the behaviour only by the int it passes.
 */
public final class DialogScreenProvider implements Function0 {
    /**
     * Values 0 to 28 pick specific targets; any other value, including a negative one, takes the
     * default branch.
     */
    public final int selector;

    public DialogScreenProvider(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case makes exactly one static call with no arguments and no state, so invoke can
        // run any number of times. For example, a selector of 13 calls
        // InactiveScreenKt.ignoreDismiss and returns its result.
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 are the only ones tied to this package's own screen; from 2
                // onwards the targets are other packages' ScreenKt classes.
                return DeviceRemoveScreenKt.showRemovedToast();
            case 1:
                return DeviceRemoveScreenKt.noOpPrimary();
            case 2:
                return CreditCardExpiryScreenKt.onDismissNoOp();
            case 3:
                return CreditCardExpiryScreenKt.onConfirmNoOp();
            case 4:
                return AccountExpiryScreenKt.emptyAction();
            case 5:
                return LoginExpiryScreenKt.noOp();
            case 6:
                return FamilyPlanActivatedScreenKt.returnUnit();
            case 7:
                return FamilyPlanActivatedScreenKt.returnUnitAlt();
            case 8:
                return FamilyPlanRequireDataOfBirthScreenKt.noOpCallback();
            case 9:
                return FamilyPlanRequireDataOfBirthScreenKt.noOpAction();
            case 10:
                return FamilyPlanRequireOnlineScreenKt.emptyAction0();
            case 11:
                return FamilyPlanRequireOnlineScreenKt.emptyAction1();
            case 12:
                return InactiveScreenKt.ignoreConfirm();
            case 13:
                return InactiveScreenKt.ignoreDismiss();
            case 14:
                return PaymentFailedScreenKt.emptyDismissAction();
            case 15:
                return RequireLoginScreenKt.noOpFirstAction();
            case 16:
                return RequireLoginScreenKt.noOpSecondAction();
            case 17:
                return RequireLoginScreenKt.noOpThirdAction();
            case 18:
                return ReSubscriptionScreenKt.noopDismiss();
            case 19:
                return ReSubscriptionScreenKt.noopConfirm();
            case 20:
                return AccountSuspendTwoButtonScreenKt.noOpPrimaryAction();
            case 21:
                return AccountSuspendTwoButtonScreenKt.noOpSecondaryAction();
            case 22:
                return AccountSuspendOneButtonScreenKt.doNothing();
            case 23:
                return UpgradeScreenKt.ignoreClick();
            case 24:
                return UpgradeScreenKt.ignoreDismiss();
            case 25:
                return ConfirmEmailScreenKt.emptyCallback0();
            case 26:
                return ConfirmEmailScreenKt.emptyCallback1();
            case 27:
                return ConfirmEmailScreenKt.emptyCallback2();
            case 28:
                return EmailSentScreenKt.noOpAction();
            // Covers selector 29 and every out-of-range value, so an unexpected selector such as
            // 42 also calls ModifyEmailScreenKt.emptyAction1 rather than throwing.
            default:
                return ModifyEmailScreenKt.emptyAction1();
        }
    }
}
