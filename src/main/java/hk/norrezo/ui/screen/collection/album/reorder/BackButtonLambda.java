/*
 * Picks, by a fixed index, one of many screens' composable actionContent functions and calls it
 * with a stored Function0 action, so a single two-argument function class can fill the action slot
 * of each of those screens. The index and the action are set once in the constructor and never
 * change. invoke takes a Composer and a boxed int from its caller and forwards both unchanged
 * together with the action. It returns whatever the chosen screen function returns.
 */
package hk.norrezo.ui.screen.collection.album.reorder;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderScreenKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderScreenKt;
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteScreenKt;
import hk.norrezo.ui.screen.download.dialog.overlimit.ErrorOverLimitScreenKt;
import hk.norrezo.ui.screen.download.main.MainScreenKt;
import hk.norrezo.ui.screen.download.remote.main.RemoteScreenKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;
import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListScreenKt;
import hk.norrezo.ui.screen.player.video.tutorial.VideoTutorialScreenKt;
import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.annual.AnnualScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.genre.GenreScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.ConfirmDeleteDialogKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.run.detail.RunDetailScreenKt;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonLambda implements Function2 {
    /**
     * Selects the target in invoke. Values 0 to 28 map to the listed cases, and any other value,
     * including negatives and anything from 29 up, falls to ArtistCategoryScreenKt.
     */
    public final int index;
    /**
     * Passed as the first argument to every target; this class never calls it itself.
     */
    public final Function0 action;

    public BackButtonLambda(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    /**
     * Implements the raw Function2 interface, so argument types are not checked where invoke is
     * called, and the casts below enforce them at run time.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a Composer first and an Integer second. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Example: index 15 calls VideoTutorialScreenKt.actionContent and index 16 calls
        // closeActionContent on the same screen. That screen therefore has two entries, and the
        // index picks a function, not a screen.
        switch (this.index) {
            case 0:
                return AlbumReorderScreenKt.actionContent(this.action, composer, intValue);
            case 1:
                return ArtistReorderScreenKt.actionContent(this.action, composer, intValue);
            case 2:
                return AudioReorderScreenKt.actionContent(this.action, composer, intValue);
            case 3:
                return ConcertReorderScreenKt.actionContent(this.action, composer, intValue);
            case 4:
                return PlaylistReorderScreenKt.actionContent(this.action, composer, intValue);
            case 5:
                return VideoReorderScreenKt.actionContent(this.action, composer, intValue);
            case 6:
                return AutoDeleteScreenKt.actionContent(this.action, composer, intValue);
            case 7:
                return ErrorOverLimitScreenKt.actionContent(this.action, composer, intValue);
            case 8:
                return MainScreenKt.actionContent(this.action, composer, intValue);
            case 9:
                return RemoteScreenKt.actionContent(this.action, composer, intValue);
            case 10:
                return PreviewScreenKt.actionContent(this.action, composer, intValue);
            case 11:
                return SelectScreenKt.actionContent(this.action, composer, intValue);
            case 12:
                return CannedLyricsDetailScreenKt.actionContent(this.action, composer, intValue);
            case 13:
                return LyricSnapDetailScreenKt.actionContent(this.action, composer, intValue);
            case 14:
                return LyricSnapListScreenKt.actionContent(this.action, composer, intValue);
            case 15:
                return VideoTutorialScreenKt.actionContent(this.action, composer, intValue);
            case 16:
                return VideoTutorialScreenKt.closeActionContent(this.action, composer, intValue);
            case 17:
                return AlbumScreenKt.actionContent(this.action, composer, intValue);
            case 18:
                return AnnualScreenKt.actionContent(this.action, composer, intValue);
            case 19:
                return ChartScreenKt.actionContent(this.action, composer, intValue);
            case 20:
                return ConcertScreenKt.actionContent(this.action, composer, intValue);
            case 21:
                return GenreScreenKt.actionContent(this.action, composer, intValue);
            case 22:
                return PlaylistScreenKt.actionContent(this.action, composer, intValue);
            case 23:
                return UserPlaylistEditInfoScreenKt.actionContent(this.action, composer, intValue);
            case 24:
                // Case 24 targets a dialog function rather than a screen, so a target only needs
                // the same (Function0, Composer, int) parameters.
                return ConfirmDeleteDialogKt.actionContent(this.action, composer, intValue);
            case 25:
                return UserPlaylistReorderScreenKt.actionContent(this.action, composer, intValue);
            case 26:
                return RunDetailScreenKt.actionContent(this.action, composer, intValue);
            case 27:
                return RunScreenKt.actionContent(this.action, composer, intValue);
            case 28:
                return SharedScreenKt.actionContent(this.action, composer, intValue);
            // Because default catches every unmatched value, a new screen needs its own numbered
            // case. Putting it into default, or renumbering the existing cases, would change which
            // function every caller holding that index reaches.
            default:
                return ArtistCategoryScreenKt.actionContent(this.action, composer, intValue);
        }
    }
}
