/*
 * Routes a three-argument invoke to one of thirty static functions, chosen by an id fixed at
 * construction. It passes a captured receiver and the three call arguments after casting each to
 * the types that case expects. Most targets take a state object with a Compose layout, lazy-list
 * or animation scope, a Composer and an Integer, covering list headers, bottom bars, row content,
 * and error and visible content. Id 1 instead takes an Integer, a String and a NavType for a
 * RouteBuilder receiver. The receiver usually comes first in the call, but the default branch
 * passes the scope before it.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import hk.norrezo.core.model.MultiLanguage;
import hk.norrezo.core.model.player.ContentStream;
import hk.norrezo.feature.voting.VoteBottomSheetUiState;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreenKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeUiState;
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionScreenKt;
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState;
import hk.norrezo.ui.screen.ads.AdsScreenKt;
import hk.norrezo.ui.screen.ads.AdsUiState;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListUiState;
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState;
import hk.norrezo.ui.screen.collection.audio.main.component.BodyKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemUiState;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistUiState;
import hk.norrezo.ui.screen.collection.video.main.VideoUiState;
import hk.norrezo.ui.screen.download.add.AddScreenKt;
import hk.norrezo.ui.screen.download.add.AddUiState;
import hk.norrezo.ui.screen.download.queue.QueueUiState;
import hk.norrezo.ui.screen.download.remove.RemoveScreenKt;
import hk.norrezo.ui.screen.download.remove.RemoveUiState;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState;
import hk.norrezo.ui.screen.player.audio.portrait.component.InfoBarKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.ContentStreamsKt;
import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.annual.AnnualScreenKt;
import hk.norrezo.ui.screen.profile.annual.AnnualUiState;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

// Shared three-argument lambda; the id selects which target is called with the captured receiver.
public final class Function3Dispatcher implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0 to 28 select explicit cases. Every other value, negative or above 28, selects the
     * AnnualScreenKt.successContent default.
     */
    public final int id;
    /**
     * Cast per case, and its type changes between cases: a state object, a Flow, a MultiLanguage
     * or a ContentStream.Image. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object receiver;

    /**
     * Same argument order as Function2Dispatcher, receiver then id, with no check on either.
     */
    public Function3Dispatcher(Object receiver, int i) {
        this.id = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Each case's scope cast must match the slot that calls it: LazyItemScope for list
        // headers, RowScope or ColumnScope for bar and row content, and LazyGridItemScope for grid
        // items. Example: id 14 expects a ColumnScope as first, so a RowScope there fails the cast
        // even though both are layout scopes.
        switch (id) {
            case 0:
                // Ids 0, 3, 4 and 5 each call a headerItem with a different MoreUiState type from
                // a different package, so each id accepts only its own receiver type.
                return MoreKt.headerItem((ArtistUiState.MoreUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 1:
                // The only case whose three arguments are an Integer, a String and a NavType
                // rather than a scope, a Composer and an Integer.
                return RouteSerializerKt.d((RouteBuilder) receiver, (Integer) first, (String) second, (NavType) third);
            case 2:
                return CancelSubscriptionScreenKt.bottomBarContent((CancelSubscriptionUiState) receiver, (RowScope) first, (Composer) second, (Integer) third);
            case 3:
                return hk.norrezo.ui.screen.profile.chart.component.MoreKt.headerItem((ChartUiState.MoreUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 4:
                return hk.norrezo.ui.screen.profile.concert.component.MoreKt.headerItem((ConcertUiState.MoreUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 5:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.headerItem((PlaylistUiState.MoreUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 6:
                return VoteBottomSheetKt.headerItem((VoteBottomSheetUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 7:
                return UpgradeScreenKt.headerItem((UpgradeUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 8:
                // Ids 8, 9 and 10 share AdsScreenKt, but each casts the receiver to a different
                // AdsUiState subtype. A subtype meant for another of these ids fails the cast.
                return AdsScreenKt.accountRowContent((AdsUiState.Account) receiver, (RowScope) first, (Composer) second, (Integer) third);
            case 9:
                return AdsScreenKt.updatesRowContent((AdsUiState.Updates) receiver, (RowScope) first, (Composer) second, (Integer) third);
            case 10:
                return AdsScreenKt.promotionRowContent((AdsUiState.Promotion) receiver, (RowScope) first, (Composer) second, (Integer) third);
            case 11:
                // Ids 11 and 12 both take a LazyGridItemScope. Id 12's receiver is a MultiLanguage
                // value, not a screen state.
                return ProfileListScreenKt.headerGridItem((ProfileListUiState) receiver, (LazyGridItemScope) first, (Composer) second, (Integer) third);
            case 12:
                return ProfileListScreenKt.titleGridItem((MultiLanguage) receiver, (LazyGridItemScope) first, (Composer) second, (Integer) third);
            case 13:
                return BodyKt.headerItem((AudioUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 14:
                return SelectItemScreenKt.bottomBarContent((SelectItemUiState) receiver, (ColumnScope) first, (Composer) second, (Integer) third);
            case 15:
                return SelectPlaylistScreenKt.bottomBarContent((SelectPlaylistUiState) receiver, (ColumnScope) first, (Composer) second, (Integer) third);
            case 16:
                return hk.norrezo.ui.screen.collection.video.main.component.BodyKt.headerItem((VideoUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 17:
                return AddScreenKt.bottomBarContent((AddUiState) receiver, (ColumnScope) first, (Composer) second, (Integer) third);
            case 18:
                return hk.norrezo.ui.screen.download.queue.component.BodyKt.headerItem((QueueUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 19:
                return RemoveScreenKt.bottomBarContent((RemoveUiState) receiver, (ColumnScope) first, (Composer) second, (Integer) third);
            case 20:
                // Here the receiver is a Flow and first is PaddingValues, so this id fits a
                // scaffold content slot rather than a list or a row.
                return PreviewScreenKt.scaffoldContent((Flow) receiver, (PaddingValues) first, (Composer) second, (Integer) third);
            case 21:
                return CannedLyricsDetailScreenKt.headerItem((CannedLyricsDetailUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 22:
                return LyricSnapDetailScreenKt.headerItem((LyricSnapDetailUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 23:
                // This error content takes a BoxWithConstraintsScope, while id 28's error content
                // takes PaddingValues, so the two ids are not interchangeable.
                return LyricSnapListScreenKt.errorContent((LyricSnapListUiState.Error) receiver, (BoxWithConstraintsScope) first, (Composer) second, (Integer) third);
            case 24:
                return MoreBottomSheetKt.headerItem((AudioPlayerUiState.MoreUiState) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 25:
                // Ids 25 and 27 take an AnimatedVisibilityScope as first, so they fit only
                // animated-visibility content slots.
                return InfoBarKt.visibleContent((InfoBarUiState) receiver, (AnimatedVisibilityScope) first, (Composer) second, (Integer) third);
            case 26:
                // The receiver is a single ContentStream.Image rather than whole-screen state,
                // cast before the LazyItemScope.
                return ContentStreamsKt.imageItem((ContentStream.Image) receiver, (LazyItemScope) first, (Composer) second, (Integer) third);
            case 27:
                return AlbumScreenKt.visibleContent((AlbumUiState) receiver, (AnimatedVisibilityScope) first, (Composer) second, (Integer) third);
            case 28:
                return AnnualScreenKt.errorContent((AnnualUiState.Error) receiver, (PaddingValues) first, (Composer) second, (Integer) third);
            default:
                // Any unmatched id lands here. First, the BoxScope, goes before the receiver, and
                // the receiver must be an AnnualUiState.Success, so an out-of-range id with any
                // other receiver type throws ClassCastException.
                return AnnualScreenKt.successContent((BoxScope) first, (AnnualUiState.Success) receiver, (Composer) second, (Integer) third);
        }
    }
}
