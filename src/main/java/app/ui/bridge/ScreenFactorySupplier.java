/*
 * Adapts one stored one-argument callback into a no-argument function. invoke() picks a screen
 * helper by the integer variant fixed at construction, passes the callback to it, and returns the
 * helper's result unchanged. Variants 0 to 28 each map to one named helper, and every other value,
 * negative or too large, falls through to a last helper in the audio body component. Both fields
 * are final and set once, so a given instance calls the same helper with the same callback on
 * every invoke().
 */
package app.ui.bridge;

import hk.norrezo.feature.filter.collection.concert.ConcertFilterMenuKt;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.feature.voting.components.GridViewToggleKt;
import hk.norrezo.feature.voting.pages.EligiblePageKt;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.member.MemberScreenKt;
import hk.norrezo.ui.screen.collection.album.edit.AlbumEditScreenKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumScreenKt;
import hk.norrezo.ui.screen.collection.album.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.component.AudioFunctionBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function0 type, so callers get an untyped Object back and must cast it to
 * whatever the chosen helper returns.
 */
public final class ScreenFactorySupplier implements Function0 {

    /**
     * Never called here; it is only handed to the selected helper as its sole argument, so a null
     * callback reaches the helper unchecked.
     */
    public final Function1 callback;
    // Selects which screen helper invoke() forwards to
    public final int variant;

    /**
     * Stores both values without checking them; the variant is not range-checked, so an
     * out-of-range value selects the default branch rather than failing.
     */
    public ScreenFactorySupplier(Function1 onConfirm, int variant) {
        this.variant = variant;
        this.callback = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: a supplier built with variant 3 calls
        // GridViewToggleKt.invokeWithTrue(callback), while variant 2 reaches invokeWithFalse on
        // the same class with the same callback.
        switch (this.variant) {
            case 0:
                return ConcertFilterMenuKt.sortByArtist(this.callback);
            case 1:
                return VoteBottomSheetKt.invokeSubmitVotesClick(this.callback);
            case 2:
                return GridViewToggleKt.invokeWithFalse(this.callback);
            case 3:
                return GridViewToggleKt.invokeWithTrue(this.callback);
            case 4:
                return EligiblePageKt.emitEligibleSelection(this.callback);
            case 5:
                return EligiblePageKt.emitEligibleDismiss(this.callback);
            case 6:
                return Top50PageKt.triggerPullToRefresh(this.callback);
            case 7:
                return DeviceDetailScreenKt.dismissWatchDialog(this.callback);
            case 8:
                return DeviceDetailScreenKt.dismissDeviceDialog(this.callback);
            case 9:
                return DeviceRemoveScreenKt.dismissDialog(this.callback);
            case 10:
                return MemberScreenKt.dismissDialogOne(this.callback);
            case 11:
                return MemberScreenKt.dismissDialogTwo(this.callback);
            case 12:
                return MemberScreenKt.dismissDialogThree(this.callback);
            case 13:
                return MemberScreenKt.dismissDialogFour(this.callback);
            case 14:
                return MemberScreenKt.dismissDialogFive(this.callback);
            case 15:
                return MemberScreenKt.confirmDeleteAccountAction(this.callback);
            case 16:
                return AlbumEditScreenKt.dismissDialog(this.callback);
            case 17:
                return AlbumEditScreenKt.requestConfirmDialog(this.callback);
            case 18:
                return AlbumScreenKt.navigateBack(this.callback);
            case 19:
                return BodyKt.invokeResetFilter(this.callback);
            case 20:
                return BodyKt.invokeResetFilterClick(this.callback);
            case 21:
                return ArtistEditScreenKt.onConfirmClick(this.callback);
            case 22:
                return ArtistEditScreenKt.dismissDialog(this.callback);
            case 23:
                return ArtistScreenKt.onBackClick(this.callback);
            case 24:
                return AudioEditScreenKt.onConfirmClick(this.callback);
            case 25:
                return AudioEditScreenKt.onDialogDismiss(this.callback);
            case 26:
                return AudioFunctionBarKt.emitDownloadClick(this.callback);
            case 27:
                return AudioFunctionBarKt.emitShuffleClick(this.callback);
            case 28:
                // Written with the full package because the imported BodyKt is the album body's,
                // and this case and the default need the audio body's own BodyKt.
                return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.onSearchBarClick(this.callback);
            // Catches 29 and every other value outside 0 to 28, such as -1, so adding or
            // renumbering cases changes which callers end up here.
            default:
                return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.onResetFilterItemClick(this.callback);
        }
    }
}
