/*
 * Shared one-argument callback that routes to many static navigation and screen helpers, chosen by
 * a selector fixed at construction. invoke casts its untyped argument to the type the chosen
 * helper expects and returns that helper's result. Selectors 0 to 3 serve DeviceRemoveViewModel's
 * navigation and back-stack options, and 4 to 8 take a NavController for dialog view models.
 * Selectors 9 onwards serve screen-level handlers, list keys and content types.
 */
package hk.norrezo.ui.screen.account.device.remove;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.model.ui.list.AlbumListItemUiState;
import hk.norrezo.core.ui.dialog.DialogUiState;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedViewModel;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveViewModel;
import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginViewModel;
import hk.norrezo.ui.screen.account.dialog.resubscription.ReSubscriptionViewModel;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeViewModel;
import hk.norrezo.ui.screen.account.dialog.verifyemail.ModifyEmailScreenKt;
import hk.norrezo.ui.screen.account.exclusive.ExclusiveContentScreenKt;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.account.member.MemberUiState;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.module.ModuleDetailScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumScreenKt;
import hk.norrezo.ui.screen.collection.album.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.album.main.component.MoreKt;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderScreenKt;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class replaces many single-argument lambdas, so callers must pair each selector with an
 * argument of the matching type.
 */
public final class NavigationCallbackDispatcher implements Function1 {
    public final int selector;

    public NavigationCallbackDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the call, so an argument of the wrong type throws
        // ClassCastException here. A null argument passes every cast and reaches the helper as
        // null.
        switch (this.selector) {
            case 0:
                // Cases 0 to 3 take three different argument types: a PopUpToBuilder for 0, a
                // NavController for 1 and 2, and a NavOptionsBuilder for 3.
                return DeviceRemoveViewModel.inclusivePopUpForBack((PopUpToBuilder) obj);
            case 1:
                return DeviceRemoveViewModel.navigateToLogin((NavController) obj);
            case 2:
                return DeviceRemoveViewModel.navigateToRestore((NavController) obj);
            case 3:
                return DeviceRemoveViewModel.popUpToRemoveDeviceForRestore((NavOptionsBuilder) obj);
            case 4:
                // Cases 4 to 8 each take a NavController, and each calls a static method of a
                // different dialog view model.
                return FamilyPlanActivatedViewModel.dismissFromNavController((NavController) obj);
            case 5:
                return InactiveViewModel.dismissInactiveDialog((NavController) obj);
            case 6:
                return RequireLoginViewModel.popRequireLoginBackStack((NavController) obj);
            case 7:
                return ReSubscriptionViewModel.popBackStackAction((NavController) obj);
            case 8:
                return UpgradeViewModel.closeUpgradeDialog((NavController) obj);
            case 9:
                return ModifyEmailScreenKt.ignoreString((String) obj);
            case 10:
                return ExclusiveContentScreenKt.addUpgradeItems((LazyListScope) obj);
            case 11:
                return MemberScreenKt.ignoreClick((Click) obj);
            case 12:
                return MemberScreenKt.ignoreDialogState((MemberUiState.DialogUiState) obj);
            case 13:
                return CardScreenKt.ignoreKey((Key) obj);
            case 14:
                // Cases 14 to 18 take a boxed Integer. For example, selector 14 with argument 3
                // calls ModuleDetailScreenKt.audioListItemType(3) and returns what it returns.
                return ModuleDetailScreenKt.audioListItemType((Integer) obj);
            case 15:
                return ModuleDetailScreenKt.gridItemType((Integer) obj);
            case 16:
                return ModuleDetailScreenKt.videoListItemType((Integer) obj);
            case 17:
                return ModuleDetailScreenKt.videoGridItemType((Integer) obj);
            case 18:
                return ProfileListScreenKt.contentType((Integer) obj);
            case 19:
                return ProfileListScreenKt.ignoreClick((Click) obj);
            case 20:
                return AlbumEditScreenKt.ignoreIndexSelection((Integer) obj);
            case 21:
                return AlbumEditScreenKt.ignoreDialogState((DialogUiState) obj);
            case 22:
                return AlbumScreenKt.ignoreClick((Click) obj);
            case 23:
                // Casts to List do not check the element type, so a list holding the wrong
                // elements passes here and fails only where its elements are read.
                return AlbumScreenKt.ignoreGridSelection((List) obj);
            case 24:
                return BodyKt.ignoreClick((Click) obj);
            case 25:
                return BodyKt.ignoreReorder((List) obj);
            case 26:
                return MoreKt.ignoreClick((Click) obj);
            case 27:
                return AlbumReorderScreenKt.itemKey((AlbumListItemUiState) obj);
            case 28:
                return AlbumReorderScreenKt.ignoreListChange((List) obj);
            // Covers selector 29 and every out-of-range value; each of these casts the argument to
            // Integer and calls ArtistEditScreenKt.ignoreIndex.
            default:
                return ArtistEditScreenKt.ignoreIndex((Integer) obj);
        }
    }
}
