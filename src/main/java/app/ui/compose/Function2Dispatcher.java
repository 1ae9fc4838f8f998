/*
 * Routes a two-argument invoke to one of thirty static functions, chosen by an id fixed at
 * construction, passing one captured receiver plus both call arguments. Most targets take a UI
 * state, activity, view or URI as receiver, then a Composer and an Integer. A few take other
 * pairs, such as a Boolean with a RunSession, an Integer with a Rect, or a LazyListScope with a
 * Function0. Arguments arrive as Object and are cast per case, so a caller must supply exactly the
 * types its id expects.
 */
package app.ui.compose;

import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.ui.PlayerView;

import com.ralvolin.moov.activities.edituserprofile.EditUserProfileActivity;
import com.ralvolin.moov.activities.edituserprofile.edit.component.ProfilePicButtonKt;
import com.ralvolin.moov.activities.library.MainActivity;
import com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerFragment;
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerFragment;

import hk.norrezo.core.model.download.restore.RestoreDownloadItem;
import hk.norrezo.feature.rating.components.RatingBoxKt;
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheetKt;
import hk.norrezo.feature.share.instagram.InstagramShareUiState;
import hk.norrezo.feature.voting.Top50ListItemUiState;
import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.components.Top50ItemKt;
import hk.norrezo.feature.voting.components.VoteItemKt;
import hk.norrezo.running.model.RunSession;
import hk.norrezo.ui.screen.account.member.MemberUiState;
import hk.norrezo.ui.screen.account.member.component.ConfirmCancelSubscriptionKt;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.card.CardUiState;
import hk.norrezo.ui.screen.category.card.component.CardItemKt;
import hk.norrezo.ui.screen.category.card.component.CardItemUiState;
import hk.norrezo.ui.screen.category.module.ModuleDetailScreenKt;
import hk.norrezo.ui.screen.category.module.ModuleDetailUiState;
import hk.norrezo.ui.screen.download.restore.select.component.SelectListItemKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailUiState;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheetKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.VideoContentStreamKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.setting.debug.DebugLogRouteKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogViewModel;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

// Shared two-argument lambda; the id selects which target is called with the captured receiver.
public final class Function2Dispatcher implements Function2<Object, Object, Object> {
    /**
     * Picks the target: 0 to 28 map to explicit cases, and any other value, negative or above 28,
     * reaches the SafeCollector call in default.
     */
    public final int id;
    /**
     * Captured once and cast to a different type in each case. A receiver that does not match its
     * id's cast throws ClassCastException when invoke runs, not at construction, because the
     * constructor checks nothing.
     */
    public final Object receiver;

    /**
     * The receiver comes before the id here, the reverse of Function0Dispatcher's constructor, and
     * the id is not range-checked.
     */
    public Function2Dispatcher(Object receiver, int i) {
        this.id = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts receiver, first and second to its own types before calling. A null
        // passes every cast, so null handling is left to the target. Example: id 13 with a
        // CardItemUiState, a Composer and Integer 0 calls CardItemKt.cardItemRecompose with those
        // three.
        switch (id) {
            case 0:
                // Ids 0, 4, 11 and 14 all call a moreRecompose, but from different packages with
                // different MoreUiState receiver types, so these ids are not interchangeable.
                return MoreKt.moreRecompose((ArtistUiState.MoreUiState) receiver, (Composer) first, (Integer) second);
            case 1:
                // Ids 1 and 2 take a library object as receiver and pass it straight through after
                // the casts.
                return SnapshotStateObserver.b((SnapshotStateObserver) receiver, (Set) first, (Snapshot) second);
            case 2:
                return AndroidParagraph.a((TextInclusionStrategy) receiver, (RectF) first, (RectF) second);
            case 3:
                return ConfirmCancelSubscriptionKt.confirmCancelSubscriptionRecompose((MemberUiState.DialogUiState.ConfirmCancelSubscription) receiver, (Composer) first, (Integer) second);
            case 4:
                return hk.norrezo.ui.screen.profile.chart.component.MoreKt.moreRecompose((ChartUiState.MoreUiState) receiver, (Composer) first, (Integer) second);
            case 5:
                return AirBottomSheetKt.errorContentRecompose((MemberUiState.AirConnectUiState.Error) receiver, (Composer) first, (Integer) second);
            case 6:
                // Ids 6 and 8 pass the activity itself as receiver, so the dispatcher keeps a
                // reference to that activity for as long as the dispatcher is reachable.
                return EditUserProfileActivity.onCreateContent((EditUserProfileActivity) receiver, (Composer) first, (Integer) second);
            case 7:
                return ProfilePicButtonKt.profilePicButtonRecompose((Uri) receiver, (Composer) first, (Integer) second);
            case 8:
                return MainActivity.onCreateContent((MainActivity) receiver, (Composer) first, (Integer) second);
            case 9:
                // Unlike the Composer cases, ids 9 and 10 take a Boolean and then a RunSession, so
                // callers for these ids must pass arguments in that order.
                return FreeRunPlayerFragment.onRunSessionUpdate((FreeRunPlayerFragment) receiver, (Boolean) first, (RunSession) second);
            case 10:
                return ProgramRunPlayerFragment.onRunSessionUpdate((ProgramRunPlayerFragment) receiver, (Boolean) first, (RunSession) second);
            case 11:
                return hk.norrezo.ui.screen.profile.concert.component.MoreKt.moreRecompose((ConcertUiState.MoreUiState) receiver, (Composer) first, (Integer) second);
            case 12:
                return SelectListItemKt.selectListItemRecompose((RestoreDownloadItem) receiver, (Composer) first, (Integer) second);
            case 13:
                return CardItemKt.cardItemRecompose((CardItemUiState) receiver, (Composer) first, (Integer) second);
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.component.MoreKt.moreRecompose((PlaylistUiState.MoreUiState) receiver, (Composer) first, (Integer) second);
            case 15:
                // The receiver here is a Map and the arguments are an Integer and a Rect. The
                // target receives the same map reference, so any change it makes is seen by every
                // holder of that map.
                return RatingBoxKt.storeItemBounds((Map) receiver, (Integer) first, (Rect) second);
            case 16:
                // Id 16 takes a LazyListScope and a Function0 instead of a Composer pair.
                return InstagramShareBottomSheetKt.shareListContent((InstagramShareUiState) receiver, (LazyListScope) first, (Function0) second);
            case 17:
                return Top50ItemKt.top50ItemRecompose((Top50ListItemUiState) receiver, (Composer) first, (Integer) second);
            case 18:
                return VoteItemKt.voteItemRecompose((VotingListItemUiState) receiver, (Composer) first, (Integer) second);
            case 19:
                return CardScreenKt.cardScreenRecompose((CardUiState) receiver, (Composer) first, (Integer) second);
            case 20:
                return ModuleDetailScreenKt.moduleDetailScreenRecompose((ModuleDetailUiState) receiver, (Composer) first, (Integer) second);
            case 21:
                return CannedLyricsDetailScreenKt.cannedLyricsDetailScreenRecompose((CannedLyricsDetailUiState) receiver, (Composer) first, (Integer) second);
            case 22:
                return LyricSnapDetailScreenKt.lyricSnapDetailScreenRecompose((LyricSnapDetailUiState) receiver, (Composer) first, (Integer) second);
            case 23:
                return MoreBottomSheetKt.moreBottomSheetRecompose((AudioPlayerUiState.MoreUiState) receiver, (Composer) first, (Integer) second);
            case 24:
                // Here the receiver is a media3 PlayerView rather than a state object, cast before
                // the Composer pair.
                return VideoContentStreamKt.videoContentStreamRecompose((PlayerView) receiver, (Composer) first, (Integer) second);
            case 25:
                return ArtistListItemKt.artistListItemRecompose((ArtistListItemUiState.ItemUiState) receiver, (Composer) first, (Integer) second);
            case 26:
                return GridListItemKt.gridListItemRecompose((GridListItemUiState.ItemUiState) receiver, (Composer) first, (Integer) second);
            case 27:
                return DebugLogRouteKt.debugLogRouteRecompose((DebugLogViewModel) receiver, (Composer) first, (Integer) second);
            case 28:
                return RunGenreScreenKt.genreItemRecompose((RunGenreUiState.ItemUiState) receiver, (Composer) first, (Integer) second);
            default:
                // Reached by every id outside 0 to 28. The receiver must be a SafeCollector, first
                // an Integer and second a CoroutineContext.Element, or a cast throws.
                return SafeCollector_commonKt.a((SafeCollector) receiver, (Integer) first, (CoroutineContext.Element) second);
        }
    }
}
