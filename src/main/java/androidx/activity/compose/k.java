/*
 * Captures a Function0 callback, an int and a selector as a Function2 over a Composer and an int,
 * and routes each call to one of nineteen targets: two in ReportDrawnKt and the rest in screen and
 * component classes of the app's UI packages. Every target receives the same four values in the
 * same order: the stored callback, the stored int, the Composer and the unboxed second argument.
 * The selector is the only thing that differs between instances. Casting and unboxing happen once,
 * before the switch, so every branch sees the same prepared arguments.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.button.DownloadButtonKt;
import hk.norrezo.core.ui.network.NetworkChangeKt;
import hk.norrezo.core.ui.scaffold.LoadingScaffoldKt;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.components.CannedLyricsGuideScreenKt;
import hk.norrezo.ui.screen.menu.main.component.MenuGuestHeaderKt;
import hk.norrezo.ui.screen.onboarding.component.overlay.ScorePickerOverlayKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.LyricsButtonKt;
import hk.norrezo.ui.screen.profile.special.SpecialScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.search.component.ArtistCategoryButtonKt;
import hk.norrezo.ui.screen.search.component.ClearHistoryButtonKt;
import hk.norrezo.ui.screen.search.component.ShazamButtonKt;
import hk.norrezo.ui.screen.search.global.main.component.ShowAllListItemKt;
import hk.norrezo.ui.screen.search.global.shazam.ShazamScreenKt;
import hk.norrezo.ui.screen.setting.main.component.GuestHeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final int a;
    /**
     * The callback handed unchanged to whichever target the selector picks; invoke never calls it
     * directly.
     */
    public final Function0 b;
    /**
     * Passed unchanged as the second argument of every target, ahead of the Composer.
     */
    public final int c;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int index = this.a;
        // Because the casts run before the switch, a wrong argument type throws ClassCastException
        // and a null p2 throws NullPointerException on unboxing, before any target is reached.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (index) {
            case 0:
                return ReportDrawnKt.f(this.b, this.c, composer, intValue);
            case 1:
                return ReportDrawnKt.a(this.b, this.c, composer, intValue);
            case 2:
                return CannedLyricsGuideScreenKt.recomposeGuideScreen(this.b, this.c, composer, intValue);
            case 3:
                return DownloadButtonKt.updateDownloadButton(this.b, this.c, composer, intValue);
            case 4:
                return LoadingScaffoldKt.replayLoadingScaffold(this.b, this.c, composer, intValue);
            case 5:
                return RatingScreenKt.ratingDescRecompose(this.b, this.c, composer, intValue);
            case 6:
                return SelectPlaylistScreenKt.createPlaylistItemLambda(this.b, this.c, composer, intValue);
            case 7:
                return ScorePickerOverlayKt.recomposeScorePickerOverlay(this.b, this.c, composer, intValue);
            case 8:
                return LyricsButtonKt.invokeLyricsButton(this.b, this.c, composer, intValue);
            case 9:
                return SpecialScreenKt.recomposeSpecialScreen(this.b, this.c, composer, intValue);
            case 10:
                return TherapyScreenKt.recomposeWelcomeScreen(this.b, this.c, composer, intValue);
            case 11:
                return ShowAllListItemKt.invokeShowAllListItem(this.b, this.c, composer, intValue);
            case 12:
                return ShazamScreenKt.shazamNotMatchContent(this.b, this.c, composer, intValue);
            case 13:
                return MenuGuestHeaderKt.recomposeMenuGuestHeader(this.b, this.c, composer, intValue);
            case 14:
                return ArtistCategoryButtonKt.recomposeArtistCategoryButton(this.b, this.c, composer, intValue);
            case 15:
                return ClearHistoryButtonKt.recomposeClearHistoryButton(this.b, this.c, composer, intValue);
            case 16:
                return ShazamButtonKt.updateShazamButton(this.b, this.c, composer, intValue);
            case 17:
                return GuestHeaderKt.updateGuestHeader(this.b, this.c, composer, intValue);
            // Selector 18 lands here, as does any value above 17 or below 0.
            default:
                return NetworkChangeKt.invokeNetworkChangeLambda(this.b, this.c, composer, intValue);
        }
    }

    /**
     * The parameter order differs from the field order: the first int becomes c and the second
     * becomes the selector a. For example, new k(5, 3, fn) stores c = 5 and calls
     * DownloadButtonKt.updateDownloadButton(fn, 5, composer, p2).
     */
    public k(int value, int index, Function0 function) {
        this.a = index;
        this.b = function;
        this.c = value;
    }
}
