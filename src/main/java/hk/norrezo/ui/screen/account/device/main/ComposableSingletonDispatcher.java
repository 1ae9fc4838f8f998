/*
 * Implements a two-argument Kotlin function that takes a Compose Composer and an Integer flags
 * value. It forwards both to one of many static preview or content functions on the account and
 * device screens' ComposableSingletons classes. The target is fixed at construction by index, so
 * one class serves thirty bodies. Indices 0 through 28 each map to one function, and every other
 * index falls through to the confirm-email preview. The arguments are cast without checks, so
 * callers must pass the exact runtime types.
 */
package hk.norrezo.ui.screen.account.device.main;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.device.remove.ComposableSingletons$DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.dialog.creditcard.ComposableSingletons$CreditCardExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.account.ComposableSingletons$AccountExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.login.ComposableSingletons$LoginExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.ComposableSingletons$FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.ComposableSingletons$FamilyPlanRequireDataOfBirthScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.ComposableSingletons$FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.account.dialog.inactive.ComposableSingletons$InactiveScreenKt;
import hk.norrezo.ui.screen.account.dialog.payment.ComposableSingletons$PaymentFailedScreenKt;
import hk.norrezo.ui.screen.account.dialog.requirelogin.ComposableSingletons$RequireLoginScreenKt;
import hk.norrezo.ui.screen.account.dialog.resubscription.ComposableSingletons$ReSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.ComposableSingletons$AccountSuspendTwoButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.suspend.one.ComposableSingletons$AccountSuspendOneButtonScreenKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.ComposableSingletons$UpgradeScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ComposableSingletons$ConfirmEmailScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Shared (Composer, Int) lambda; {@code index} selects which composable body runs.
 */
public final class ComposableSingletonDispatcher
        implements Function2 {
    /**
     * Fixed for the life of the instance, so one instance always dispatches to the same body. The
     * explicit cases are 0 to 28; any other value, negatives included, reaches the default branch.
     */
    public final int index;

    /**
     * The index is not range-checked here, so an out-of-range value is accepted and later routed
     * to the default case.
     */
    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    /**
     * Receives plain Objects because Function2 is used raw, and returns whatever the chosen
     * function returns.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // Casting first to Composer throws ClassCastException for any other type.
        Composer composer = (Composer) first;
        // Unboxing second throws NullPointerException if it is null and ClassCastException if it
        // is not an Integer. Both casts run before the switch, so even the default branch needs
        // valid arguments.
        int $changed = (Integer) second;
        switch (index) {
            case 0:
                return ComposableSingletons$DeviceMainScreenKt.renderPreview(
                        composer, $changed);
            case 1:
                return ComposableSingletons$DeviceRemoveScreenKt.preview(
                        composer, $changed);
            case (2):
                return ComposableSingletons$CreditCardExpiryScreenKt.previewContent(composer, $changed);
            // Example: an instance built with index 3 skips cases 0 to 2 and returns the result of
            // ComposableSingletons$CreditCardExpiryScreenKt.emptyPreviewContent, called with the
            // same composer and flags.
            case (3):
                return ComposableSingletons$CreditCardExpiryScreenKt.emptyPreviewContent(composer, $changed);
            case (4):
                return ComposableSingletons$AccountExpiryScreenKt.invokePreviewContent(composer, $changed);
            case (5):
                return ComposableSingletons$AccountExpiryScreenKt.invokeMessageTextContent(composer, $changed);
            case (6):
                return ComposableSingletons$LoginExpiryScreenKt.screenContent(composer, $changed);
            case (7):
                return ComposableSingletons$LoginExpiryScreenKt.messageContent(composer, $changed);
            case (8):
                return ComposableSingletons$FamilyPlanActivatedScreenKt.previewActivatedScreen(composer, $changed);
            case (9):
                return ComposableSingletons$FamilyPlanActivatedScreenKt.previewPlaceholder(composer, $changed);
            case (10):
                return ComposableSingletons$FamilyPlanRequireDataOfBirthScreenKt.invokePreviewContent(composer, $changed);
            case (11):
                return ComposableSingletons$FamilyPlanRequireDataOfBirthScreenKt.invokePreviewEmptyContent(composer, $changed);
            case (12):
                return ComposableSingletons$FamilyPlanRequireOnlineScreenKt.renderScreen(composer, $changed);
            case (13):
                return ComposableSingletons$FamilyPlanRequireOnlineScreenKt.renderOfflineMessage(composer, $changed);
            case (14):
                return ComposableSingletons$InactiveScreenKt.previewContent(composer, $changed);
            case (15):
                return ComposableSingletons$PaymentFailedScreenKt.paymentFailedPreview(composer, $changed);
            case (16):
                return ComposableSingletons$PaymentFailedScreenKt.paymentFailedEmptyPreview(composer, $changed);
            // Some screens take two or three consecutive indices, such as RequireLogin with 17 to
            // 19 and Upgrade with 26 to 28. Renumbering these cases changes what every existing
            // index value renders.
            case (17):
                return ComposableSingletons$RequireLoginScreenKt.requireLoginPreview(composer, $changed);
            case (18):
                return ComposableSingletons$RequireLoginScreenKt.requireLoginEmptyPreview(composer, $changed);
            case (19):
                return ComposableSingletons$RequireLoginScreenKt.requireLoginExtraPreview(composer, $changed);
            case (20):
                return ComposableSingletons$ReSubscriptionScreenKt.reSubscriptionPreview(composer, $changed);
            case (21):
                return ComposableSingletons$ReSubscriptionScreenKt.reSubscriptionEmptyPreview(composer, $changed);
            case (22):
                return ComposableSingletons$AccountSuspendTwoButtonScreenKt.suspendTwoButtonPreview(composer, $changed);
            case (23):
                return ComposableSingletons$AccountSuspendTwoButtonScreenKt.suspendTwoButtonEmptyPreview(composer, $changed);
            case (24):
                return ComposableSingletons$AccountSuspendOneButtonScreenKt.previewMessageContent(composer, $changed);
            case (25):
                return ComposableSingletons$AccountSuspendOneButtonScreenKt.previewEmptyContent(composer, $changed);
            case (26):
                return ComposableSingletons$UpgradeScreenKt.upgradeExtraPreview(composer, $changed);
            case (27):
                return ComposableSingletons$UpgradeScreenKt.upgradePreview(composer, $changed);
            case (28):
                return ComposableSingletons$UpgradeScreenKt.upgradeEmptyPreview(composer, $changed);
            // Catches every index other than 0 to 28, not just 29, so an unexpected index renders
            // the confirm-email preview rather than throwing.
            default:
                return ComposableSingletons$ConfirmEmailScreenKt.invokeConfirmEmailPreview(composer, $changed);
        }
    }
}
