/*
 * Serves as a no-argument factory whose result is chosen by a stored index. Indexes 0 to 16 return
 * defaults from the shared composition local file, and 17 upward return values from account,
 * download removal and chart dialog helpers. Each instance holds only its index, so every call on
 * it takes the same branch.
 */
package evveVia;

import hk.norrezo.core.ui.CompositionLocalKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionFailKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionSuccessKt;
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmAccountDeletionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmCancelSubscriptionKt;
import hk.norrezo.ui.screen.account.member.component.ConfirmLogoutKt;
import hk.norrezo.ui.screen.download.remove.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.profile.chart.component.MoreKt;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    /**
     * Fixed at construction. 0 to 28 have their own case, and 29 or any other value goes to
     * MoreKt.noopAction.
     */
    public final int index;

    public LazyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The lookup is a plain switch with no caching here, so whatever the helper returns is
        // passed back as is on every call.
        switch (this.index) {
            case 0:
                // Seventeen consecutive cases all draw on CompositionLocalKt. Their numbers must
                // stay unchanged, because callers select them by index alone.
                return CompositionLocalKt.defaultSessionManager();
            case 1:
                return CompositionLocalKt.defaultPlaybackStateProvider();
            case 2:
                return CompositionLocalKt.defaultOrientation();
            case 3:
                return CompositionLocalKt.defaultLanguage();
            case 4:
                return CompositionLocalKt.defaultKeyword();
            case 5:
                return CompositionLocalKt.defaultWindowSizeProvider();
            case 6:
                return CompositionLocalKt.defaultDisplayFeatureProvider();
            case 7:
                return CompositionLocalKt.defaultColor();
            case 8:
                return CompositionLocalKt.defaultCslLogo();
            case 9:
                return CompositionLocalKt.defaultFontSize();
            case 10:
                return CompositionLocalKt.defaultInDarkTheme();
            case 11:
                return CompositionLocalKt.defaultPlaying();
            case 12:
                return CompositionLocalKt.defaultPlayingTarget();
            case 13:
                return CompositionLocalKt.defaultFavourite();
            case 14:
                return CompositionLocalKt.defaultDownloadMap();
            case 15:
                return CompositionLocalKt.defaultDownloadingTarget();
            case 16:
                return CompositionLocalKt.defaultOffline();
            case 17:
                // From 17 on, the targets are helpers in account, download removal and chart
                // screen files, and several files supply two consecutive cases.
                return AccountDeletionFailKt.noOpAction();
            case 18:
                return AccountDeletionScreenKt.defaultCallbackZero();
            case 19:
                return AccountDeletionScreenKt.defaultCallbackOne();
            case 20:
                return AccountDeletionSuccessKt.noOp();
            case 21:
                return CancelSubscriptionScreenKt.invokeEmptyAction();
            case 22:
                return ConfirmAccountDeletionKt.noOpConfirm();
            case 23:
                return ConfirmAccountDeletionKt.noOpDismiss();
            case 24:
                return ConfirmCancelSubscriptionKt.noOpCallback();
            case 25:
                return ConfirmLogoutKt.EmptyAction();
            case 26:
                return ConfirmLogoutKt.EmptyCancelAction();
            case 27:
                return ConfirmDialogKt.noOpAction();
            case 28:
                return ConfirmDialogKt.noOpDismissAction();
            // Index 29 and any unlisted value land here.
            default:
                return MoreKt.noopAction();
        }
    }
}
