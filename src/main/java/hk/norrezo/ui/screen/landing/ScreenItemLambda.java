/*
 * Packs two captured values into a three-argument function and routes each call, by variant, to
 * one of twenty-nine targets across landing, lyrics, player, profile, search and settings screens.
 * Most branches render a list, row, box or visibility item: the captures are a UI state plus a
 * callback or mutable state, and the arguments are a scope, a Composer and boxed change flags.
 * Branches 25 and 26 take other argument types. Only the variant decides which casts apply, so a
 * mismatch surfaces as a ClassCastException on invoke.
 */
package hk.norrezo.ui.screen.landing;

import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

import hk.norrezo.ui.screen.landing.component.BannerModuleUiState;
import hk.norrezo.ui.screen.landing.component.GridModuleUiState;
import hk.norrezo.ui.screen.landing.component.TopChartModuleUiState;
import hk.norrezo.ui.screen.landing.component.VideoModuleUiState;
import hk.norrezo.ui.screen.landing.model.LandingUiState;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListUiState;
import hk.norrezo.ui.screen.menu.main.MenuScreenKt;
import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.onboarding.component.overlay.PlaylistOverlayKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.TimerBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.RollingLyricsKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.StaticLyricsKt;
import hk.norrezo.ui.screen.player.audio.portrait.PortraitModeKt;
import hk.norrezo.ui.screen.player.video.component.VideoSurfaceKt;
import hk.norrezo.ui.screen.player.video.component.timebar.AdaptiveTimeBarKt;
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState;
import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.MoreKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryUiState;
import hk.norrezo.ui.screen.search.global.shazam.ShazamComposeKt;
import hk.norrezo.ui.screen.setting.download.DownloadScreenKt;
import hk.norrezo.ui.screen.setting.download.DownloadUiState;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;

public final class ScreenItemLambda implements Function3 {
    /**
     * Its type depends on variant: usually the screen's UI state, but a Lottie animation state in
     * 8, a coroutine scope in 12, a content function in 13 and a Painter in 22.
     */
    public final Object firstCapture;
    /**
     * Usually the callback or MutableState the rendered item reports to; in 8 the composition
     * result, in 10 and 11 the lyrics body, in 13 a BoxScope and in 22 a String.
     */
    public final Object secondCapture;
    public final int variant;

    /**
     * No check ties the variant to the capture types here; any pairing is accepted and is tested
     * only by the casts in invoke.
     */
    public ScreenItemLambda(Object firstCapture, Object secondCapture, int variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Variants 0 to 27 each have a case; everything else, including negatives, falls to the
        // album menu default.
        switch (this.variant) {
            // Variants 0 to 4 fill the landing list with top chart, top ratings, video, banner and
            // grid modules; only the top chart takes a two-argument callback.
            case 0:
                return LandingScreenKt.topChartItem((TopChartModuleUiState) this.firstCapture, (Function2) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 1:
                return LandingScreenKt.topRatingsItem((LandingUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 2:
                return LandingScreenKt.videoModuleItem((VideoModuleUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 3:
                return LandingScreenKt.bannerModuleItem((BannerModuleUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 4:
                return LandingScreenKt.gridModuleItem((GridModuleUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Variants 5 and 6 belong to LyricSnap screens; 6 gets PaddingValues rather than a
            // list item scope, as does 21.
            case 5:
                return LyricSnapDetailScreenKt.renderAudioItem((LyricSnapDetailUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 6:
                return LyricSnapListScreenKt.screenContent((LyricSnapListUiState) this.firstCapture, (Function1) this.secondCapture, (PaddingValues) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Menu offline switch row, built from the menu state and a one-argument callback.
            case 7:
                return MenuScreenKt.offlineSwitchItem((MenuUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Visibility-scoped Lottie content for the onboarding playlist overlay, built from the
            // animation state and composition result.
            case 8:
                return PlaylistOverlayKt.showLottieAnimation((LottieAnimationState) this.firstCapture, (LottieCompositionResult) this.secondCapture, (AnimatedVisibilityScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Variants 9 to 11 serve the audio player: a timer list item, then rolling and static
            // lyrics footers, which share a FontStyle capture.
            case 9:
                return TimerBottomSheetKt.timerItemContent((AudioPlayerUiState.TimerUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 10:
                return RollingLyricsKt.composeLyricsFooter((AudioPlayerUiState.LyricsUiState.FontStyle) this.firstCapture, (AudioPlayerUiState.LyricsUiState.BodyUiState.RollingLyrics) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 11:
                return StaticLyricsKt.footerContent((AudioPlayerUiState.LyricsUiState.FontStyle) this.firstCapture, (AudioPlayerUiState.LyricsUiState.BodyUiState.StaticLyrics) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Receives the coroutine scope and list state of the portrait list alongside the item
            // scope.
            case 12:
                return PortraitModeKt.scrollToTopItem((CoroutineScope) this.firstCapture, (LazyListState) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // The captured three-argument function is passed on together with the outer BoxScope
            // and the animated visibility scope.
            case 13:
                return VideoSurfaceKt.animatedOverlayContent((Function3) this.firstCapture, (BoxScope) this.secondCapture, (AnimatedVisibilityScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Variants 14, 15, 16, 18 and 19 fill a top bar row with actions, each sharing a
            // MutableState with its screen; 15 needs the artist state already narrowed to Success.
            case 14:
                return AlbumScreenKt.ToolbarActions((AlbumUiState) this.firstCapture, (MutableState) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 15:
                return ArtistScreenKt.renderMoreButton((ArtistUiState.Success) this.firstCapture, (MutableState) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 16:
                return ChartScreenKt.chartTopBarActions((ChartUiState) this.firstCapture, (MutableState) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Header list item built from its UI state and a one-argument callback.
            case 17:
                return HeaderListItemKt.headerListItem((HeaderListItemUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 18:
                return ConcertScreenKt.topBarActions((ConcertUiState) this.firstCapture, (MutableState) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 19:
                return PlaylistScreenKt.topBarActions((PlaylistUiState) this.firstCapture, (MutableState) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Auto-download item of the user playlist menu; the default branch uses a different
            // MoreKt with the same method name.
            case 20:
                return MoreKt.autoDownloadItem((UserPlaylistUiState.MoreUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 21:
                return ArtistCategoryScreenKt.gridContent((ArtistCategoryUiState) this.firstCapture, (Function1) this.secondCapture, (PaddingValues) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Row content built from a Painter and a String, the only branch whose captures are
            // not a state or callback.
            case 22:
                return ShazamComposeKt.iconButtonContentLambda((Painter) this.firstCapture, (String) this.secondCapture, (RowScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 23:
                return DownloadScreenKt.renderWifiDownloadItem((DownloadUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            case 24:
                return RunGenreScreenKt.genreRowItem((RunGenreUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // Variant 25 is not a composable call: it forwards the captured function and value
            // with a Throwable, an untyped element and a CoroutineContext to BufferedChannel.
            case 25:
                return BufferedChannel.c((Function1) this.firstCapture, this.secondCapture, (Throwable) arg1, arg2, (CoroutineContext) arg3);
            // Variant 26 also skips the Composer: the captures are a Spannable and a four-argument
            // function, the second argument stays a boxed Integer and only the third is unboxed.
            case 26:
                return SpannableExtensions_androidKt.a((Spannable) this.firstCapture, (Function4) this.secondCapture, (SpanStyle) arg1, (Integer) arg2, ((Integer) arg3).intValue());
            // The time bar content gets a BoxWithConstraintsScope, so it sees the measured
            // constraints of its container.
            case 27:
                return AdaptiveTimeBarKt.boxTimeBarContent((ProgressBarUiState) this.firstCapture, (Function1) this.secondCapture, (BoxWithConstraintsScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
            // The default is the album menu's auto-download item; its MoreKt is named in full
            // because the imported MoreKt is the user playlist one used by variant 20.
            default:
                return hk.norrezo.ui.screen.profile.album.component.MoreKt.autoDownloadItem((AlbumUiState.MoreUiState) this.firstCapture, (Function1) this.secondCapture, (LazyItemScope) arg1, (Composer) arg2, ((Integer) arg3).intValue());
        }
    }
}
