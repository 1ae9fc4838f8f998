/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. Each instance captures
 * two objects, payload and context, and an int kind; invoke() switches on kind to a private helper
 * that casts both objects to the types its target needs, calls a static function elsewhere and
 * returns its result. Targets run from an analytics event log and Compose click and state checks
 * to kotlinx.serialization and JSON name-map calls. Construction checks nothing, so objects of the
 * wrong type for a kind fail with a ClassCastException only when invoke() runs.
 */
package hk.norrezo.feature.analytics;

import android.content.Context;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

import hk.norrezo.core.model.download.restore.RestoreDownloadItem;
import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.core.model.ui.list.AlbumListItemUiState;
import hk.norrezo.core.ui.grid.GridItemKt;
import hk.norrezo.core.ui.list.album.AlbumListItemKt;
import hk.norrezo.database.model.DebugLog;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.feature.rating.RatingUiState;
import hk.norrezo.feature.voting.Top50ListItemUiState;
import hk.norrezo.feature.voting.VoteListUiState;
import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.components.Top50ItemKt;
import hk.norrezo.feature.voting.components.VoteItemKt;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveUiState;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.card.component.CardItemUiState;
import hk.norrezo.ui.screen.download.main.MainRouteKt;
import hk.norrezo.ui.screen.download.main.MainUiState;
import hk.norrezo.ui.screen.download.main.MainViewModel;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailScreenKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailUiState;
import hk.norrezo.ui.screen.download.restore.select.SelectScreenKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemKt;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState;
import hk.norrezo.ui.screen.player.video.component.VideoSurfaceKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState;
import hk.norrezo.ui.screen.search.global.main.component.HistoryScreenKt;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

// Shared lambda class: kind selects which captured call invoke() performs.
public final class DispatchFunction0 implements Function0 {
    /**
     * Values 0 to 28 each have their own case; every other value, negatives included, falls to
     * albumListItemClick, so an unlisted kind runs the album click rather than failing.
     */
    public final int kind;
    /**
     * Second captured object; its required type depends on kind, for example a HashMap for kind 0,
     * a LazyPagingItems for kind 11, a Function0 for kind 18 and a Function1 for kinds 5, 21 and
     * 23.
     */
    public final Object context;
    /**
     * First captured object; a Function1 callback for most click kinds, a String for kinds 0, 21,
     * 24, 25 and 26, and a SerialDescriptor for kinds 27 and 28.
     */
    public final Object payload;

    /**
     * Kind 0: forwards the string and the map to AnalyticsHelperKt.logEventWithMap.
     */
    private final Object logEventWithMap() {
        return AnalyticsHelperKt.logEventWithMap((String) this.payload, (HashMap) this.context);
    }

    /**
     * Kind 11: the screen state is the payload and the paging items are the context.
     */
    private final Object hasUnselectedItems() {
        return RemoteDetailScreenKt.hasUnselectedItems((RemoteDetailUiState) this.payload, (LazyPagingItems) this.context);
    }

    /**
     * Takes payload, context and kind in that order, unlike the String constructor, and accepts
     * any objects without checking them against kind.
     */
    public DispatchFunction0(Object payload, Object context, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Kind 26: String payload, ObjectSerializer context.
     */
    private final Object objectSerializerCall() {
        return ObjectSerializer.b((String) this.payload, (ObjectSerializer) this.context);
    }

    /**
     * Kind 24: String payload, SealedClassSerializer context.
     */
    private final Object sealedClassSerializerCall() {
        return SealedClassSerializer.c((String) this.payload, (SealedClassSerializer) this.context);
    }

    /**
     * Reached through the default branch, so by every kind outside 0 to 28.
     */
    private final Object albumListItemClick() {
        return AlbumListItemKt.invokeOnClick((Function1) this.payload, (AlbumListItemUiState) this.context);
    }

    /**
     * Kind 9: the view model is the payload and the ConfirmDelete dialog state is the context.
     */
    private final Object disableConfirmedItem() {
        return MainRouteKt.disableConfirmedItem((MainViewModel) this.payload, (MainUiState.DialogUiState.ConfirmDelete) this.context);
    }

    /**
     * Kind 25: unlike the other serializer helpers, this one passes context first and payload
     * second.
     */
    private final Object enumSerializerCall() {
        return EnumSerializer.a((EnumSerializer) this.context, (String) this.payload);
    }

    /**
     * Kind 5: payload must be a TextFieldState and context a Function1.
     */
    private final Object clearSearchText() {
        return VotePageKt.clearSearchText((TextFieldState) this.payload, (Function1) this.context);
    }

    /**
     * Kind 18: payload must be an Android Context and context a Function0.
     */
    private final Object invokeHistoryAction() {
        return HistoryScreenKt.invokeHistoryAction((Context) this.payload, (Function0) this.context);
    }

    /**
     * Kind 2: the item state is the payload and a Compose State is the context.
     */
    private final Object isItemPlaying() {
        return Top50ItemKt.isItemPlaying((Top50ListItemUiState) this.payload, (State) this.context);
    }

    /**
     * Kind 27: a SerialDescriptor payload with a Json instance as context.
     */
    private final Object jsonNamesMapCallA() {
        return JsonNamesMapKt.a((SerialDescriptor) this.payload, (Json) this.context);
    }

    /**
     * Kind 13: a MutableState payload with an Android Context as context.
     */
    private final Object bindTextureView() {
        return VideoSurfaceKt.bindTextureView((MutableState) this.payload, (Context) this.context);
    }

    /**
     * Kind 17: Function1 payload, header item state as context.
     */
    private final Object invokeHeaderItemClick() {
        return HeaderListItemKt.invokeHeaderItemClick((Function1) this.payload, (HeaderListItemUiState.ItemUiState) this.context);
    }

    /**
     * Kind 3: the same Top50ListItemUiState type as kind 2, but here it is the context and the
     * callback is the payload.
     */
    private final Object top50PlayClick() {
        return Top50ItemKt.onPlayClick((Function1) this.payload, (Top50ListItemUiState) this.context);
    }

    /**
     * Kind 19: Function1 payload, DebugLog context.
     */
    private final Object invokeDebugLogClick() {
        return DebugLogScreenKt.invokeDebugLogClick((Function1) this.payload, (DebugLog) this.context);
    }

    /**
     * Kind 23: the item state is the payload and the callback is the context, the reverse of the
     * other list-item click kinds.
     */
    private final Object invokeChildMenuClick() {
        return ChildMenuListItemKt.invokeChildMenuClick((ChildMenuListItemUiState) this.payload, (Function1) this.context);
    }

    /**
     * Kind 8: Function1 payload, card item state as context.
     */
    private final Object cardItemClick() {
        return CardScreenKt.invokeItemClick((Function1) this.payload, (CardItemUiState) this.context);
    }

    /**
     * Kind 28: like kind 27, but with a JsonNamingStrategy as context.
     */
    private final Object jsonNamesMapCallB() {
        return JsonNamesMapKt.b((SerialDescriptor) this.payload, (JsonNamingStrategy) this.context);
    }

    /**
     * Kind 15.
     */
    private final Object buttonListItemClick() {
        return ButtonListItemKt.invokeOnClick((Function1) this.payload, (ButtonListItemUiState) this.context);
    }

    /**
     * Kind 14.
     */
    private final Object invokeArtistClick() {
        return ArtistListItemKt.invokeArtistClick((Function1) this.payload, (ArtistListItemUiState.ItemUiState) this.context);
    }

    /**
     * Kind 6: Function1 payload, vote list state as context.
     */
    private final Object submitVotesClick() {
        return VotePageKt.submitVotesClick((Function1) this.payload, (VoteListUiState) this.context);
    }

    /**
     * Kind 4.
     */
    private final Object invokeVoteItemSelect() {
        return VoteItemKt.invokeVoteItemSelect((Function1) this.payload, (VotingListItemUiState) this.context);
    }

    /**
     * Kind 22.
     */
    private final Object gridItemClick() {
        return GridItemKt.onGridItemClick((Function1) this.payload, (IGridItemUiState) this.context);
    }

    /**
     * Kind 12: Function1 payload, RestoreDownloadItem context.
     */
    private final Object invokeSelect() {
        return SelectScreenKt.invokeSelect((Function1) this.payload, (RestoreDownloadItem) this.context);
    }

    /**
     * Kind 10.
     */
    private final Object remoteDetailItemClick() {
        return RemoteDetailScreenKt.invokeItemClick((Function1) this.payload, (RemoteDetailUiState.Item) this.context);
    }

    /**
     * Kind 16.
     */
    private final Object gridListItemClick() {
        return GridListItemKt.onGridItemClick((Function1) this.payload, (GridListItemUiState.ItemUiState) this.context);
    }

    /**
     * Kind 1: Function1 payload, RatingUiState context.
     */
    private final Object notifyConfirmSheetState() {
        return RatingScreenKt.notifyConfirmSheetState((Function1) this.payload, (RatingUiState) this.context);
    }

    /**
     * Kind 21: a String payload and a Function1 context, so it can be built with the String
     * constructor.
     */
    private final Object selectUnitName() {
        return RunningScreenKt.selectUnitName((String) this.payload, (Function1) this.context);
    }

    /**
     * Kind 7.
     */
    private final Object removeAtPosition() {
        return DeviceRemoveScreenKt.removeAtPosition((Function1) this.payload, (DeviceRemoveUiState.DialogUiState.Remove) this.context);
    }

    /**
     * Kind 20.
     */
    private final Object onGenreClick() {
        return RunGenreScreenKt.onGenreClick((Function1) this.payload, (RunGenreUiState.ItemUiState) this.context);
    }

    /**
     * Sets the same fields as the other constructor, but payload is typed String, so it only fits
     * kinds whose helper casts payload to String: 0, 21, 24, 25 and 26. Its parameter order is
     * kind, context, payload.
     */
    public DispatchFunction0(int kind, Object context, String payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Takes no argument; each branch returns its target's result unchanged as an Object, and
     * repeated calls repeat the same call with the same captured objects.
     */
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: return this.logEventWithMap();
            case 1: return this.notifyConfirmSheetState();
            case 2: return this.isItemPlaying();
            case 3: return this.top50PlayClick();
            case 4: return this.invokeVoteItemSelect();
            case 5: return this.clearSearchText();
            case 6: return this.submitVotesClick();
            case 7: return this.removeAtPosition();
            case 8: return this.cardItemClick();
            case 9: return this.disableConfirmedItem();
            case 10: return this.remoteDetailItemClick();
            case 11: return this.hasUnselectedItems();
            case 12: return this.invokeSelect();
            case 13: return this.bindTextureView();
            case 14: return this.invokeArtistClick();
            case 15: return this.buttonListItemClick();
            case 16: return this.gridListItemClick();
            case 17: return this.invokeHeaderItemClick();
            case 18: return this.invokeHistoryAction();
            case 19: return this.invokeDebugLogClick();
            case 20: return this.onGenreClick();
            case 21: return this.selectUnitName();
            case 22: return this.gridItemClick();
            case 23: return this.invokeChildMenuClick();
            case 24: return this.sealedClassSerializerCall();
            case 25: return this.enumSerializerCall();
            case 26: return this.objectSerializerCall();
            case 27: return this.jsonNamesMapCallA();
            case 28: return this.jsonNamesMapCallB();
            default: return this.albumListItemClick();
        }
    }
}
