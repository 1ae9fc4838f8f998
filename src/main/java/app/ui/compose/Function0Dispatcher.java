/*
 * Routes a parameterless invoke to one of thirty static click handlers, chosen by an integer fixed
 * at construction. Each instance holds two Function0 callbacks and an id. Invoke passes both
 * callbacks, in their stored order, to the chosen handler and returns whatever that handler
 * returns. Adding a target means adding a case under an id no caller already uses.
 */
package app.ui.compose;

import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheetKt;
import hk.norrezo.core.ui.dialog.PermissionNeverAskDialogKt;
import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; the id selects which target is called with the two captured callbacks.
public final class Function0Dispatcher implements Function0<Object> {
    /**
     * Passed as the first argument to every target. It is held as a raw Function0, so no cast
     * happens before the call.
     */
    public final Function0 first;
    /**
     * Values 0 to 28 each pick one case. Every other value, including negatives and 29 upward,
     * falls to the default branch.
     */
    public final int id;
    public final Function0 second;

    /**
     * The parameter order is id, first, second, while the other dispatchers take the receiver
     * before the id. Swapping the two callbacks here would swap their roles in every target
     * without any error.
     */
    public Function0Dispatcher(int i, Function0 first, Function0 second) {
        this.id = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Example: id 15 calls the playlist screen's onDeleteClick with first and second, and id
        // 40 reaches AudioListItemKt.onMoreClick through default. Reusing an id for a new target
        // would change what existing callers run.
        switch (id) {
            case 0:
                return MoreKt.onShareClick(first, second);
            case 1:
                return MoreKt.onFollowClick(first, second);
            case 2:
                return AudioMoreBottomSheetKt.onAddToPlaylistClick(first, second);
            case 3:
                return AudioMoreBottomSheetKt.onDownloadClick(first, second);
            case 4:
                return AudioMoreBottomSheetKt.onShareClick(first, second);
            case 5:
                return AudioMoreBottomSheetKt.onArtistClick(first, second);
            case 6:
                return AudioMoreBottomSheetKt.onAlbumClick(first, second);
            case 7:
                return AudioMoreBottomSheetKt.onLyricsClick(first, second);
            case 8:
                return VideoMoreBottomSheetKt.onAddToPlaylistClick(first, second);
            case 9:
                return VideoMoreBottomSheetKt.onDownloadClick(first, second);
            case 10:
                return VideoMoreBottomSheetKt.onShareClick(first, second);
            case 11:
                return VideoMoreBottomSheetKt.onArtistClick(first, second);
            case 12:
                return VideoMoreBottomSheetKt.onAlbumClick(first, second);
            case 13:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.onShareClick(first, second);
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.onEditClick(first, second);
            case 15:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.onDeleteClick(first, second);
            case 16:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.onDownloadClick(first, second);
            case 17:
                return PermissionNeverAskDialogKt.onOpenSettingsClick(first, second);
            case 18:
                return FamilyPlanActivatedScreenKt.onConfirmClick(first, second);
            case 19:
                return FamilyPlanRequireOnlineScreenKt.onConfirmClick(first, second);
            case 20:
                return MoreBottomSheetKt.onOptionClick(first, second);
            case 21:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.onRemoveClick(first, second);
            case 22:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.onClearClick(first, second);
            case 23:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.onShareClick(first, second);
            case 24:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.onAddToCollectionClick(first, second);
            case 25:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.onDownloadClick(first, second);
            case 26:
                return hk.norrezo.ui.screen.profile.shared.component.MoreKt.onRemoveClick(first, second);
            case 27:
                return hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt.onShareClick(first, second);
            case 28:
                return hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheetKt.onDeleteClick(first, second);
            // Catches every unlisted id, so an out-of-range id never throws here; it runs this
            // handler instead.
            default:
                return AudioListItemKt.onMoreClick(first, second);
        }
    }
}
