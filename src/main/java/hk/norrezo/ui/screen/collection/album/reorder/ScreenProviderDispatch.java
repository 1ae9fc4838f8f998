/*
 * Picks, by a fixed index, one of thirty no-argument functions that return a starting value for a
 * screen's state, so many screens can share one Function0 class as their initial-value supplier.
 * The index is fixed at construction and invoke takes no input, so a given object calls the same
 * function every time. Whether that function returns a new value on each call depends on the
 * target.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import hk.norrezo.ui.screen.collection.artist.edit.ArtistEditScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.component.MoreKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.download.add.AddScreenKt;
import hk.norrezo.ui.screen.download.dialog.overlimit.ErrorOverLimitScreenKt;
import hk.norrezo.ui.screen.download.main.MainScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenProviderDispatch implements Function0 {
    /**
     * Values 0 to 28 select the explicit cases; any other value, whether negative or 29 and up,
     * returns MainScreenKt.initialSelectionState().
     */
    public final int index;

    public ScreenProviderDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Several screens have more than one entry. MainScreenKt, for example, has five: 25
        // initialState, 26 initialMenuState, 27 initialDialogState, 28 initialSheetState and the
        // default initialSelectionState. An index therefore names a specific state function, not a
        // screen.
        switch (this.index) {
            case 0:
                return AlbumReorderScreenKt.initialState();
            case 1:
                return ArtistEditScreenKt.initialState();
            case 2:
                return ArtistEditScreenKt.initialDialogState();
            case 3:
                // Four classes share the simple name MoreKt, and only the artist one is imported.
                // Cases 7, 11, 15 and 19 therefore name the audio, concert, playlist and video
                // versions by their full package path.
                return MoreKt.initialState();
            case 4:
                return ArtistReorderScreenKt.initialState();
            case 5:
                return AudioEditScreenKt.initialState();
            case 6:
                return AudioEditScreenKt.initialDialogState();
            case 7:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.initialState();
            case 8:
                return AudioReorderScreenKt.initialState();
            case 9:
                return ConcertEditScreenKt.initialState();
            case 10:
                return ConcertEditScreenKt.initialDialogState();
            case 11:
                return hk.norrezo.ui.screen.collection.concert.main.component.MoreKt.initialState();
            case 12:
                return ConcertReorderScreenKt.initialState();
            case 13:
                return SelectItemScreenKt.initialState();
            case 14:
                return SelectItemScreenKt.initialDialogState();
            case 15:
                return hk.norrezo.ui.screen.collection.playlist.main.component.MoreKt.initialState();
            case 16:
                return PlaylistReorderScreenKt.initialState();
            case 17:
                return VideoEditScreenKt.initialState();
            case 18:
                return VideoEditScreenKt.initialDialogState();
            case 19:
                return hk.norrezo.ui.screen.collection.video.main.component.MoreKt.initialState();
            case 20:
                return VideoReorderScreenKt.initialState();
            case 21:
                return AddScreenKt.initialState();
            case 22:
                return AddScreenKt.initialDialogState();
            case 23:
                return AddScreenKt.initialSheetState();
            case 24:
                return ErrorOverLimitScreenKt.initialState();
            case 25:
                return MainScreenKt.initialState();
            case 26:
                return MainScreenKt.initialMenuState();
            case 27:
                return MainScreenKt.initialDialogState();
            case 28:
                return MainScreenKt.initialSheetState();
            // A new entry needs its own numbered case before default, because any unmatched index
            // already resolves to the selection state.
            default:
                return MainScreenKt.initialSelectionState();
        }
    }
}
