/*
 * Calls one of thirty composable functions with a captured int, matching the (Composer, Integer)
 * two-argument lambda shape. The constructor fixes changed and kind. Each invoke switches on kind
 * and calls the chosen function as f(changed, composer, p2): the captured int goes first and the
 * two call arguments follow. Nothing changes between calls, so repeated invocations always pass
 * the same captured value.
 */
package app.dispatch2;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.audio.AudioQualityPicker16bitItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPicker24bitItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPickerItemKt;
import hk.norrezo.core.ui.audio.AudioQualityPickerKt;
import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.toolbar.ToolbarKt;
import hk.norrezo.ui.screen.account.login.component.ConfirmSwitchAccountDialogKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFailKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccessKt;
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmAccountDeletionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmCancelSubscriptionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmLogoutKt;
import hk.norrezo.ui.screen.account.member.component.MemberBackdropKt;
import hk.norrezo.ui.screen.account.member.component.MemberCardKt;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.account.upgrade.black.UpgradeMoovBlackScreenKt;
import hk.norrezo.ui.screen.download.remove.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialogKt;
import hk.norrezo.ui.screen.profile.artist.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.chart.component.HeaderKt;

import kotlin.jvm.functions.Function2;

/** Shared recompose lambda capturing one int; {@code kind} selects the composable it is passed to. */
public final class ComposableScreenDispatcher implements Function2 {
    /**
     * Picks the target function: 0 through 28 have explicit cases, and any other value goes to the
     * default AudioMoreBottomSheetKt.invokePreview.
     */
    public final int kind;
    /**
     * Captured once and handed unchanged as the first argument to every target; the Integer p2
     * from the caller is a separate value passed third.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // In every branch p1 must be a Composer and p2 an Integer, since each case performs the
        // same two casts before calling.
        switch (this.kind) {
            case 0: return ConfirmSwitchAccountDialogKt.invokePreview(this.changed, (Composer) p1, (Integer) p2);
            case 1: return FunctionBarKt.themedPreview(this.changed, (Composer) p1, (Integer) p2);
            case 2: return ReportDrawnKt.d(this.changed, (Composer) p1, (Integer) p2);
            case 3: return AccountDeletionFailKt.invokePreview(this.changed, (Composer) p1, (Integer) p2);
            case 4: return AccountDeletionScreenKt.invokePreviewPending(this.changed, (Composer) p1, (Integer) p2);
            // Kinds 4 and 5 share AccountDeletionScreenKt but call two different functions,
            // invokePreviewPending and invokePreviewInit.
            case 5: return AccountDeletionScreenKt.invokePreviewInit(this.changed, (Composer) p1, (Integer) p2);
            case 6: return AccountDeletionSuccessKt.recomposePreview(this.changed, (Composer) p1, (Integer) p2);
            case 7: return CancelSubscriptionScreenKt.invokePreview(this.changed, (Composer) p1, (Integer) p2);
            case 8: return ConfirmAccountDeletionKt.invokePreview(this.changed, (Composer) p1, (Integer) p2);
            case 9: return ConfirmCancelSubscriptionKt.invokePreviewCancel(this.changed, (Composer) p1, (Integer) p2);
            case 10: return ConfirmLogoutKt.previewContent(this.changed, (Composer) p1, (Integer) p2);
            case 11: return MemberBackdropKt.updateMemberBackdropExpandedPreview(this.changed, (Composer) p1, (Integer) p2);
            // Kinds 11 and 12 likewise both go to MemberBackdropKt, with separate expanded and
            // compat functions.
            case 12: return MemberBackdropKt.updateMemberBackdropCompatPreview(this.changed, (Composer) p1, (Integer) p2);
            case 13: return MemberCardKt.recomposePreview(this.changed, (Composer) p1, (Integer) p2);
            case 14: return ConfirmDialogKt.previewContent(this.changed, (Composer) p1, (Integer) p2);
            case 15: return ConfirmDialogKt.deleteMessageText(this.changed, (Composer) p1, (Integer) p2);
            case 16: return HeaderKt.updatePreview(this.changed, (Composer) p1, (Integer) p2);
            // Worked example: new ComposableScreenDispatcher(5, 17).invoke(composer, 0) reaches
            // this case and calls ToolbarKt.previewToolbar(5, composer, 0).
            case 17: return ToolbarKt.previewToolbar(this.changed, (Composer) p1, (Integer) p2);
            // Kinds 18, 19 and 20 all target AirBottomSheetKt in the order body2, preview, body1,
            // so the kind numbers do not follow the function names.
            case 18: return AirBottomSheetKt.body2(this.changed, (Composer) p1, (Integer) p2);
            case 19: return AirBottomSheetKt.preview(this.changed, (Composer) p1, (Integer) p2);
            case 20: return AirBottomSheetKt.body1(this.changed, (Composer) p1, (Integer) p2);
            case 21: return AudioQualityPicker16bitItemKt.recomposePreview16bitItem(this.changed, (Composer) p1, (Integer) p2);
            case 22: return AudioQualityPicker24bitItemKt.previewRecomposition(this.changed, (Composer) p1, (Integer) p2);
            case 23: return AudioQualityPickerItemKt.recomposePreviewItem(this.changed, (Composer) p1, (Integer) p2);
            case 24: return AudioQualityPickerKt.recomposePreview(this.changed, (Composer) p1, (Integer) p2);
            case 25: return UpgradeMoovBlackScreenKt.previewContent(this.changed, (Composer) p1, (Integer) p2);
            // Written fully qualified because the simple name HeaderKt is already imported from
            // the chart package for case 16, and Java allows only one single-type import per
            // simple name.
            case 26: return hk.norrezo.ui.screen.download.restore.main.component.HeaderKt.recomposePreview(this.changed, (Composer) p1, (Integer) p2);
            case 27: return SkipDialogKt.replayPreview(this.changed, (Composer) p1, (Integer) p2);
            // For the same reason as case 26, a third HeaderKt, from the concert package, needs
            // its full name.
            case 28: return hk.norrezo.ui.screen.profile.concert.component.HeaderKt.updatePreview(this.changed, (Composer) p1, (Integer) p2);
            default: return AudioMoreBottomSheetKt.invokePreview(this.changed, (Composer) p1, (Integer) p2);
        }
    }

    /**
     * Parameters come changed first and kind second, the reverse of the field order; both are
     * ints, so swapping them compiles silently and selects a different target.
     */
    public ComposableScreenDispatcher(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }
}
