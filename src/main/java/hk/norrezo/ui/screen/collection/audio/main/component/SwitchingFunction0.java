/*
 * Adapts a stored one-argument callback into a no-argument Function0 whose invoke hands that
 * callback to one of thirty UI event handlers, chosen by an integer fixed at construction. The
 * handlers come from the collection screens (concert, playlist, video), the download screens
 * (auto-delete, queue, error, remove, restore) and the player's more bottom sheet. invoke returns
 * whatever the chosen handler returns. The instance holds no other state, so every call on the
 * same instance takes the same path.
 */
package hk.norrezo.ui.screen.collection.audio.main.component;

import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditScreenKt;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.main.VideoScreenKt;
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteScreenKt;
import hk.norrezo.ui.screen.download.queue.component.DownloadErrorKt;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.download.restore.main.MainScreenKt;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction0 implements Function0 {
    /**
     * Immutable selector: 0 to 28 pick an explicit case, and every other value, negative or above
     * 28, falls to the default branch.
     */
    public final int caseId;
    /**
     * Passed unchanged as the sole argument to the selected handler; invoke never calls it
     * directly.
     */
    public final Function1 function;

    /**
     * Arguments arrive callback first and id second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public SwitchingFunction0(Function1 function, int caseId) {
        this.caseId = caseId;
        this.function = function;
    }

    // Shared holder for many callback lambdas; caseId selects which one runs.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: caseId 13 runs AutoDeleteScreenKt.onConfirmClick(function) and returns its
        // result unchanged; every case returns, so there is no fall-through between cases.
        switch (this.caseId) {
            case 0:
                // The unqualified BodyKt here resolves to this package's own class, while cases 7,
                // 8 and 14 to 17 name other packages' BodyKt in full to keep the same simple name
                // apart.
                return BodyKt.onShufflePlayClick(this.function);
            case 1:
                return ConcertEditScreenKt.onBackClick(this.function);
            case 2:
                return ConcertEditScreenKt.onDeleteClick(this.function);
            case 3:
                return ConcertScreenKt.onBackClick(this.function);
            case 4:
                return PlaylistEditScreenKt.onBackClick(this.function);
            case 5:
                return PlaylistEditScreenKt.onDeleteClick(this.function);
            case 6:
                return PlaylistScreenKt.onBackClick(this.function);
            case 7:
                return hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt.onCreateClick(this.function);
            case 8:
                return hk.norrezo.ui.screen.collection.playlist.main.component.BodyKt.onAddClick(this.function);
            case 9:
                return VideoEditScreenKt.onBackClick(this.function);
            case 10:
                return VideoEditScreenKt.onDeleteClick(this.function);
            case 11:
                return VideoScreenKt.onBackClick(this.function);
            case 12:
                return AutoDeleteScreenKt.onBackClick(this.function);
            case 13:
                return AutoDeleteScreenKt.onConfirmClick(this.function);
            case 14:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.onPauseAllClick(this.function);
            case 15:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.onResumeAllClick(this.function);
            case 16:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.onRetryClick(this.function);
            case 17:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.onCancelClick(this.function);
            case 18:
                return DownloadErrorKt.onRetryClick(this.function);
            case 19:
                return DownloadErrorKt.onDismissClick(this.function);
            case 20:
                return DownloadErrorKt.onSettingsClick(this.function);
            case 21:
                return hk.norrezo.ui.screen.download.queue.component.EmptyKt.onBrowseClick(this.function);
            case 22:
                return hk.norrezo.ui.screen.download.queue.component.EmptyKt.onRestoreClick(this.function);
            case 23:
                return RemoveScreenKt.onBackClick(this.function);
            case 24:
                return RemoveScreenKt.onConfirmClick(this.function);
            case 25:
                return MainScreenKt.onBackClick(this.function);
            case 26:
                return MainScreenKt.onRestoreClick(this.function);
            case 27:
                return MoreBottomSheetKt.onAddToPlaylistClick(this.function);
            case 28:
                return MoreBottomSheetKt.onShareClick(this.function);
            // Reached by case 29 and by any out-of-range id, such as -1 or 40, so an unknown id
            // runs onDownloadClick instead of throwing.
            default:
                return MoreBottomSheetKt.onDownloadClick(this.function);
        }
    }
}
