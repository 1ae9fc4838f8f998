/*
 * Packs thirty distinct composable calls into one Function2 class and tells them apart by an
 * integer picked at construction. Each target is a top-level function that takes the stored int,
 * the Composer and an int. Invoke casts its two arguments to those types and returns whatever the
 * target returns. Which call runs depends on variant alone, so callers must pass the number that
 * matches the intended function. Both fields are final, so the same object always calls the same
 * target.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.audio.mini.MiniPlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.BottomFunctionBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.ButtonBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.InfoBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.LyricsTopFunctionBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.QueueTopFunctionBarKt;
import hk.norrezo.ui.screen.player.video.tutorial.VideoTutorialScreenKt;
import hk.norrezo.ui.screen.profile.components.LoadingScreenKt;
import hk.norrezo.ui.screen.profile.components.therapy.FooterListItemKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.EmptyKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.search.global.artist.detail.ArtistCategoryDetailScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.SearchEmptyTextKt;
import hk.norrezo.ui.screen.search.global.shazam.ShazamComposeKt;
import hk.norrezo.ui.screen.search.global.shazam.ShazamScreenKt;
import hk.norrezo.ui.screen.search.local.collection.CollectionLocalSearchScreenKt;
import hk.norrezo.ui.screen.search.local.playlist.PlaylistLocalSearchScreenKt;
import hk.norrezo.ui.screen.setting.about.AboutScreenKt;
import hk.norrezo.ui.screen.setting.audio.AudioScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.download.DownloadScreenKt;
import hk.norrezo.ui.screen.setting.storage.StorageScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls one of several composable functions, chosen by {@link #variant}.
 */
public final class LandscapeComponentInvoker implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each map to one case, and every other
     * value, including 29 and negatives, falls to the default.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the first argument to whichever target runs; the class never reads or
     * alters it otherwise.
     */
    public final int changedFlags;

    /**
     * The int to forward comes first and the selector last, the reverse of the field order, so
     * swapping the two at a call site silently changes which composable runs.
     */
    public LandscapeComponentInvoker(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Worked example: new LandscapeComponentInvoker(5, 17).invoke(composer, 0) takes case 17
        // and returns ArtistCategoryScreenKt.j(5, composer, 0). A null second argument throws
        // NullPointerException on unboxing, and a first argument that is not a Composer throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return ControlBarKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MiniControlBarKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Cases 2 and 3 call two different functions of MiniPlayerScreenKt, j and l, with
                // identical arguments.
                return MiniPlayerScreenKt.j(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MiniPlayerScreenKt.l(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return PlayerScreenKt.i(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return BottomFunctionBarKt.h(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ButtonBarKt.m(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return InfoBarKt.a(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return LyricsTopFunctionBarKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return QueueTopFunctionBarKt.c(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return VideoTutorialScreenKt.e(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return LoadingScreenKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return FooterListItemKt.a(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return UserPlaylistScreenKt.q(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return EmptyKt.a(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return TherapyScreenKt.k(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ArtistCategoryDetailScreenKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ArtistCategoryScreenKt.j(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return HistoryScreenKt.i(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return SearchEmptyTextKt.a(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Variants 20 and 21 both go to ShazamComposeKt but to different functions, j and
                // c, so they are not interchangeable.
                return ShazamComposeKt.j(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ShazamComposeKt.c(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return ShazamScreenKt.b(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return CollectionLocalSearchScreenKt.h(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return PlaylistLocalSearchScreenKt.g(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return AboutScreenKt.d(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return AudioScreenKt.e(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return BluetoothPreferencesScreenKt.h(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return DownloadScreenKt.l(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for 29 and for any value with no case, so a mistyped selector calls
            // StorageScreenKt.y rather than raising an error. A new target needs its own case
            // above this line; changing the default would reroute 29.
            default:
                return StorageScreenKt.y(this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
