/*
 * Maps an integer index, fixed at construction, to one of thirty zero-argument calls. Indexes 0 to
 * 17 return the action values of voting dialogs, the supporting pane, setting-screen components
 * and draggable list items. The rest return navigation routes built by create(). One instance
 * stands for one body, so callers pick the body through the number they pass to the constructor
 * and can then call invoke any number of times, with no state shared between instances.
 */
package app.compose.lambdas2;

import hk.norrezo.core.ui.list.playlist.DraggableChartListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggablePlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggableSharedPlaylistListItemKt;
import hk.norrezo.core.ui.list.playlist.DraggableUserPlaylistListItemKt;
import hk.norrezo.feature.voting.dialog.VotingAlertDialogKt;
import hk.norrezo.feature.voting.dialog.VotingSuccessDialogKt;
import hk.norrezo.feature.voting.dialog.VotingTncDialogKt;
import hk.norrezo.navigation.Route;
import hk.norrezo.ui.screen.player.audio.portrait.component.adaptive.SupportingPaneKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$GuestHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ComposableSingletons$MemberHeaderKt;
import hk.norrezo.ui.screen.setting.main.component.ContactUsBottomSheetKt;
import hk.norrezo.ui.screen.setting.main.component.FooterKt;
import hk.norrezo.ui.screen.setting.main.component.IconStatusListItem1Kt;
import hk.norrezo.ui.screen.setting.main.component.ReactiveGuideDialogKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the index picks which body runs.
public final class ComposableBlockSwitch implements Function0 {
    /**
     * Read on every invoke call, and final, so an instance's body never changes after
     * construction.
     */
    public final int $switch;

    /**
     * Accepts any int without a check; values outside 0 to 28, negatives included, are not
     * rejected here but land in the default branch.
     */
    public ComposableBlockSwitch(int i) {
        this.$switch = i;
    }

    /**
     * Returns whatever the chosen static call returns, typed as Object, so callers must cast to
     * the type they expect for that index. For example, index 8 returns
     * ContactUsBottomSheetKt.secondaryAction() and index 19 returns the FamilyPlan.Activated
     * route.
     */
    @Override
    public final Object invoke() {
        switch ($switch) {
            case 0:
                return VotingAlertDialogKt.action();
            case 1:
                return VotingSuccessDialogKt.action();
            case 2:
                return VotingSuccessDialogKt.secondaryAction();
            case 3:
                return VotingTncDialogKt.action();
            case 4:
                return SupportingPaneKt.action();
            case 5:
                return ComposableSingletons$GuestHeaderKt.action();
            case 6:
                return ComposableSingletons$MemberHeaderKt.action();
            case 7:
                return ContactUsBottomSheetKt.action();
            case 8:
                return ContactUsBottomSheetKt.secondaryAction();
            case 9:
                return FooterKt.action();
            case 10:
                return FooterKt.secondaryAction();
            case 11:
                return IconStatusListItem1Kt.action();
            case 12:
                return ReactiveGuideDialogKt.action();
            case 13:
                return ReactiveGuideDialogKt.secondaryAction();
            case 14:
                return DraggableChartListItemKt.action();
            case 15:
                return DraggablePlaylistListItemKt.action();
            case 16:
                return DraggableSharedPlaylistListItemKt.action();
            case 17:
                return DraggableUserPlaylistListItemKt.action();
            // From here the Route.Account entries are listed in name order, and that ordering
            // continues with AddToPlaylist in the default branch and on into RouteFactoryOne at
            // index 0.
            case 18:
                return Route.Account.EditUserProfile.create();
            case 19:
                return Route.Account.FamilyPlan.Activated.create();
            case 20:
                return Route.Account.FamilyPlan.RequireOnline.create();
            case 21:
                return Route.Account.InAppPurchase16bitSuccess.create();
            case 22:
                return Route.Account.InAppPurchase24bitSuccess.create();
            case 23:
                return Route.Account.Login.create();
            case 24:
                return Route.Account.LoginRegistration.create();
            case 25:
                return Route.Account.Member.create();
            case 26:
                return Route.Account.Redemption.create();
            case 27:
                return Route.Account.Registration.create();
            case 28:
                return Route.Account.RemoveDevice.create();
            // Catches index 29 and every other unmatched value, so a mistyped index silently
            // yields the AddToPlaylist route instead of failing.
            default:
                return Route.AddToPlaylist.create();
        }
    }
}
