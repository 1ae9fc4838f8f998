/*
 * Adapts a set of composables that take one callback to Kotlin's two-argument function type. The
 * constructor captures a Function0 and an index. Each invoke forwards that callback, together with
 * the composer cast to Composer and the flags cast to Integer, to the static function chosen by
 * the index. Indexes 0 to 28 have explicit targets, and any other value falls to
 * ModuleDetailScreenKt.topBarBackButton. Many target classes take two adjacent indexes, such as 0
 * and 1, 13 and 14, and 18 and 19.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.component.GenderPickerKt;
import com.ralvolin.moov.activities.edituserprofile.edit.component.TopBarKt;

import hk.norrezo.core.ui.dialog.PermissionDeniedDialogKt;
import hk.norrezo.core.ui.dialog.PermissionRationaleDialogKt;
import hk.norrezo.core.ui.scaffold.TopBarScaffoldKt;
import hk.norrezo.feature.gallery.ui.GalleryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveScreenKt;
import hk.norrezo.ui.screen.account.dialog.payment.PaymentFailedScreenKt;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.login.component.ConfirmSwitchAccountDialogKt;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFailKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccessKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmAccountDeletionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmCancelSubscriptionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmLogoutKt;
import hk.norrezo.ui.screen.category.module.ModuleDetailScreenKt;
import hk.norrezo.ui.screen.download.remove.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.components.CannedLyricsGuideScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda capturing one callback; {@code index} selects the composable it forwards to.
 */
public final class ScreenContentDispatcher implements Function2 {

    /**
     * Fixed at construction. Because both fields are final, one instance forwards the same
     * callback to the same target on every call.
     */
    public final int index;
    /**
     * Stored without a null check and passed as the first argument to whichever target the index
     * selects. Its meaning depends entirely on that target.
     */
    public final Function0 content;
    /**
     * The callback comes first and the index last, which is the reverse of the assignment order
     * below. The order of assignment has no effect.
     */
    public ScreenContentDispatcher(Function0 content, int index) { 
        this.index = index;
        this.content = content; 
    }
    @Override
    public final Object invoke(Object composer, Object $changed) {
        // The casts happen inside each case. A non-Composer composer, or a non-Integer $changed,
        // throws ClassCastException at the cast, while null values pass through to the target.
        switch(this.index) {
            // Cases 0 and 1 reach two different functions of the same class. Swapping these
            // neighbouring numbers still compiles, but it forwards the callback to the wrong
            // function.
            case 0 -> { 
                return ConfirmSwitchAccountDialogKt.confirmButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 1 -> {
                return ConfirmSwitchAccountDialogKt.dismissButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 2 -> {
                return AccountDeletionFailKt.dialogButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 3 -> {
                return AccountDeletionSuccessKt.dismissButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 4 -> {
                // Cases 4 and 5 form another adjacent pair in one class, as do 7 and 8, and 9 and
                // 10. An index that is off by one within a pair still reaches a valid function, so
                // the mistake is easy to miss.
                return ConfirmAccountDeletionKt.invokeConfirmButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 5 -> {
                return ConfirmAccountDeletionKt.invokeDismissButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 6 -> {
                return ConfirmCancelSubscriptionKt.invokePositiveButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 7 -> {
                return ConfirmLogoutKt.confirmButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 8 -> {
                return ConfirmLogoutKt.dismissButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 9 -> {
                return ConfirmDialogKt.confirmButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 10 -> {
                return ConfirmDialogKt.dismissButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 11 -> {
                return GenderPickerKt.dismissButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 12 -> {
                return TopBarKt.invokeTopBarNavIcon(this.content, (Composer)composer, (Integer)$changed);
            }
            case 13 -> {
                return PermissionDeniedDialogKt.surfaceContent(this.content, (Composer)composer, (Integer)$changed);
            }
            // Cases 13 and 14, and 15 and 16, call functions with matching names in two different
            // permission dialog classes. The index alone decides which class is used.
            case 14 -> {
                return PermissionDeniedDialogKt.dialogSurface(this.content, (Composer)composer, (Integer)$changed);
            }
            case 15 -> {
                return PermissionRationaleDialogKt.surfaceContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 16 -> {
                return PermissionRationaleDialogKt.dialogSurface(this.content, (Composer)composer, (Integer)$changed);
            }
            case 17 -> {
                return CannedLyricsGuideScreenKt.renderDoneButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 18 -> {
                return TopBarScaffoldKt.renderAppBar(this.content, (Composer)composer, (Integer)$changed);
            }
            // Cases 18 and 19 both call into TopBarScaffoldKt, and the captured callback is the
            // only argument besides the composer and flags.
            case 19 -> {
                return TopBarScaffoldKt.renderBackButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 20 -> {
                return GalleryScreenKt.invokeGalleryContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 21 -> {
                return AccountExpiryScreenKt.invokeConfirmButtonContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 22 -> {
                return LoginExpiryScreenKt.confirmButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 23 -> {
                return InactiveScreenKt.confirmButton(this.content, (Composer)composer, (Integer)$changed);
            }
            // Cases 23 and 24 share InactiveScreenKt, and cases 26 and 27 share
            // ExclusiveContentScreenKt. When adding a target, use a number above 28, because
            // renumbering would change existing instances.
            case 24 -> {
                return InactiveScreenKt.dismissButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 25 -> {
                return PaymentFailedScreenKt.renderConfirmButton(this.content, (Composer)composer, (Integer)$changed);
            }
            case 26 -> {
                return ExclusiveContentScreenKt.upgradeDialogBody(this.content, (Composer)composer, (Integer)$changed);
            }
            case 27 -> {
                return ExclusiveContentScreenKt.exclusiveDialogContent(this.content, (Composer)composer, (Integer)$changed);
            }
            case 28 -> {
                return MemberScreenKt.toolbar(this.content, (Composer)composer, (Integer)$changed);
            }
            // Reached by every index not listed, including negatives and values from 29 upward. An
            // unknown index shows this button instead of throwing.
            default -> {
                return ModuleDetailScreenKt.topBarBackButton(this.content, (Composer)composer, (Integer)$changed);
            }
        }
    }
    
}
