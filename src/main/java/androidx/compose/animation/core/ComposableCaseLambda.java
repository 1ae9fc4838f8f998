/*
 * Packs thirty restartable composable entry points into one Function2, so one class can serve as
 * the callback a Composer runs to redraw any of them. Each instance captures one receiver, usually
 * a UI state or scope object, plus an int of flags. invoke forwards both, with the composer and
 * the Integer it is given, to the static function that caseIndex chooses. The fields are final and
 * set once, so an instance can be invoked many times. The receiver's runtime type has to match the
 * chosen case, or the cast throws ClassCastException.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import hk.norrezo.core.model.download.restore.RestoreDownloadItem;
import hk.norrezo.core.model.player.ContentStream;
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState;
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState;
import hk.norrezo.core.model.ui.grid.CategoryGridItemUiState;
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState;
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState;
import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState;
import hk.norrezo.core.ui.component.BadgeUiState;
import hk.norrezo.core.ui.component.BadgesKt;
import hk.norrezo.core.ui.grid.AlbumGridItemKt;
import hk.norrezo.core.ui.grid.ArtistGridItemKt;
import hk.norrezo.core.ui.grid.CannedLyricGridItemKt;
import hk.norrezo.core.ui.grid.CategoryGridItemKt;
import hk.norrezo.core.ui.grid.ChartGridItemKt;
import hk.norrezo.core.ui.grid.ConcertGridItemKt;
import hk.norrezo.core.ui.grid.PlaylistGridItemKt;
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheetKt;
import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.feature.voting.components.VoteItemKt;
import hk.norrezo.ui.screen.account.member.component.MemberCardKt;
import hk.norrezo.ui.screen.account.member.component.MemberCardUiState;
import hk.norrezo.ui.screen.download.restore.preview.component.ListItemKt;
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleKt;
import hk.norrezo.ui.screen.landing.component.TopRatingsTag;
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundUiState;
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.ImageContentStreamKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleFooterKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.components.row.RunChartRowKt;
import hk.norrezo.ui.screen.profile.components.row.TextRowKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.HeaderKt;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; caseIndex selects which one is called,
// and any index past the listed cases falls through to the playlist grid item.
public final class ComposableCaseLambda implements Function2 {

    /**
     * Fixed at construction. It decides both which function runs and what type the receiver is
     * cast to. If an index is paired with a receiver of another type, nothing fails when the
     * object is built; the failure comes only when invoke runs.
     */
    public final int caseIndex;
    /**
     * Held as Object because its type varies by case: index 14 expects a MutableIntState and index
     * 23 an AlbumGridItemUiState, for example.
     */
    public final Object receiver;
    /**
     * Passed unchanged as the int argument on every call. The class never reads or alters it.
     */
    public final int changed;

    /**
     * Hard-wires index 14, so the receiver must be the MutableIntState that case casts to. The
     * parameter order here is flags then state, the reverse of the general constructor's
     * receiver-then-flags order.
     */
    public ComposableCaseLambda(final int flags, final MutableIntState selectedTabIndex) {
        this.caseIndex = 14;
        this.changed = flags;
        this.receiver = selectedTabIndex;
    }

    /**
     * General form. It accepts any index without checks, and one outside 0 to 28, negatives
     * included, ends up in the default branch.
     */
    public ComposableCaseLambda(final Object receiver, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object composer, final Object force) {
        switch (caseIndex) {
            // Indices 0 to 5 pass library objects, such as the InfiniteTransition here or the
            // DialogNavigator in case 5, rather than app UI states.
            case 0:
                return InfiniteTransition.a(
                    (InfiniteTransition) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 1:
                return BoxKt.a(
                    (Modifier) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 2:
                return PagerLazyLayoutItemProvider.a(
                    (PagerLazyLayoutItemProvider) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 3:
                return CoreTextFieldKt.j(
                    (TextFieldSelectionManager) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 4:
                return TextLinkScope.m(
                    (TextLinkScope) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 5:
                return DialogHostKt.b(
                    (DialogNavigator) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            // Two indices call MemberCardKt. Index 6 needs the nested CardFace type and index 7
            // the whole MemberCardUiState, so the receiver has to be whichever the chosen index
            // casts to.
            case 6:
                return MemberCardKt.recomposeCardFace(
                    (MemberCardUiState.CardFace) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 7:
                return MemberCardKt.recomposeMemberCardMedium(
                    (MemberCardUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            // Indices 8 to 10 each cast the receiver to a different nested ModuleUiState type:
            // footer, run chart row and text row. A receiver built for one of them fails the cast
            // in another unless its class is also of that type.
            case 8:
                return ModuleFooterKt.replayModuleFooter(
                    (ModuleUiState.ModuleFooterUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 9:
                return RunChartRowKt.recomposeRunChartRow(
                    (ModuleUiState.RunChartRowUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 10:
                return TextRowKt.restartTextRow(
                    (ModuleUiState.TextRowUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 11:
                return ListItemKt.invokeListItem(
                    (RestoreDownloadItem) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 12:
                return BadgesKt.renderBadges(
                    (BadgeUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 13:
                return InstagramShareBottomSheetKt.rippleRecompose(
                    (BoxScope) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            // The only case that passes the flags before the receiver, matching the parameter
            // order of invokeTabRowItems. The dedicated two-argument constructor builds exactly
            // this case.
            case 14:
                return VotingScreenKt.invokeTabRowItems(
                    this.changed,
                    (MutableIntState) this.receiver,
                    (Composer) composer,
                    (Integer) force);
            case 15:
                return VoteItemKt.invokeVoteCheckBox(
                    (VotingListItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 16:
                return TopRatingsModuleKt.recomposeTitleRow(
                    (TopRatingsTag) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 17:
                // Indices 17 to 19 all target BackgroundKt. Index 17 casts the receiver to the
                // nested Fill type, 18 to Gradient and 19 to BackgroundUiState itself, so the
                // receiver given must fit the cast for the chosen index.
                return BackgroundKt.invokeFillBackground(
                    (BackgroundUiState.Fill) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 18:
                return BackgroundKt.invokeGradientBackground(
                    (BackgroundUiState.Gradient) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 19:
                return BackgroundKt.invokeBackground(
                    (BackgroundUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 20:
                return ImageContentStreamKt.recomposeImageContentStream(
                    (ContentStream.Image) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 21:
                // Written fully qualified because BackgroundKt and BackgroundUiState are already
                // imported from the audio player package. This profile-package pair has the same
                // simple names, so Java needs the full names to tell them apart.
                return hk.norrezo.ui.screen.profile.components.BackgroundKt.renderBackground(
                    (hk.norrezo.ui.screen.profile.components.BackgroundUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 22:
                return HeaderKt.recomposeHeader(
                    (UserPlaylistUiState.HeaderUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            // Indices 23 to 28 and the default branch each serve one grid item kind: album,
            // artist, canned lyric, category, chart, concert and then playlist. Each casts the
            // receiver to its own UI state type.
            case 23:
                return AlbumGridItemKt.albumGridItemUpdate(
                    (AlbumGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 24:
                return ArtistGridItemKt.invokeArtistGridItem(
                    (ArtistGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 25:
                return CannedLyricGridItemKt.invokeCannedLyricGridItem(
                    (CannedLyricGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 26:
                return CategoryGridItemKt.invokeCategoryGridItem(
                    (CategoryGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 27:
                return ChartGridItemKt.invokeChartGridItem(
                    (ChartGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            case 28:
                return ConcertGridItemKt.invokeConcertGridItem(
                    (ConcertGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
            // Any index not matched above reaches this branch, for example 29 or -1. The receiver
            // is then cast to PlaylistGridItemUiState, which throws ClassCastException if the
            // receiver is of another type.
            default:
                return PlaylistGridItemKt.playlistGridItemContent(
                    (PlaylistGridItemUiState) this.receiver,
                    this.changed,
                    (Composer) composer,
                    (Integer) force);
        }
    }
}
