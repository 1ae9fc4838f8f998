/*
 * Binds a handler and an item into a zero-argument Function0 whose invoke forwards both to one of
 * thirteen functions chosen by kind. Most kinds pass a Function1 callback with a list or toggle
 * item state, so the callback receives the item it belongs to. A few kinds pair other objects,
 * such as a TextFieldState with a Function0 or a Class with a Method. Whatever the target returns
 * is handed back unchanged.
 */
package app.recompose;

import android.content.Context;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.datastore.DataStoreSingletonDelegate;
import androidx.window.reflection.ReflectionUtils;

import com.ralvolin.moov.feature.navigation.MoovDispatcher;

import hk.norrezo.core.common.base.Action;
import hk.norrezo.core.model.ui.list.ArtistListItemUiState;
import hk.norrezo.core.model.ui.list.ConcertListItemUiState;
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState;
import hk.norrezo.core.ui.list.artist.ArtistListItemKt;
import hk.norrezo.core.ui.list.concert.ConcertListItemKt;
import hk.norrezo.core.ui.list.playlist.PlaylistListItemKt;
import hk.norrezo.core.ui.search.StyledSearchBarKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemKt;
import hk.norrezo.ui.screen.download.main.component.ToggleItemUiState;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemKt;
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemUiState;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionLambda implements Function0 {
    /**
     * Its expected type depends on kind. It is a Function1 for most kinds, but a data store
     * delegate, a dispatcher, a TextFieldState or a Class for kinds 3, 4, 6 and 7.
     */
    public final Object handler;
    public final Object item;
    // Selects which function invoke() forwards to.
    public final int kind;

    public ItemActionLambda(Object handler, Object item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Values above 11 or below 0 all reach the album toggle click. Casts happen only here, so
        // a wrong pairing of kind and item fails at call time with ClassCastException.
        switch (kind) {
            case 0: return ArtistListItemKt.invokeOnClick((Function1) handler, (ArtistListItemUiState) item);
            case 1: return ArtistCategoryItemKt.emitArtistCategoryItemClick((Function1) handler, (ArtistCategoryItemUiState) item);
            case 2: return ConcertListItemKt.invokeClickAction((Function1) handler, (ConcertListItemUiState) item);
            case 3: return DataStoreSingletonDelegate.a((DataStoreSingletonDelegate) handler, (Context) item);
            case 4: return MoovDispatcher.emitPlay((MoovDispatcher) handler, (Action.Play) item);
            case 5: return PlaylistListItemKt.invokeClickWithClick((Function1) handler, (PlaylistListItemUiState) item);
            case 6: return StyledSearchBarKt.clearTextAndNotify((TextFieldState) handler, (Function0) item);
            case 7: return ReflectionUtils.a((Class) handler, (Method) item);
            // Kinds 8 to 12 each expect a specific ToggleItemUiState subtype. For example, a Chart
            // state given with kind 8 throws instead of being routed to the chart handler.
            case 8: return ToggleItemKt.onClickPlaylist((Function1) handler, (ToggleItemUiState.Playlist) item);
            case 9: return ToggleItemKt.onClickChart((Function1) handler, (ToggleItemUiState.Chart) item);
            case 10: return ToggleItemKt.onClickUserPlaylist((Function1) handler, (ToggleItemUiState.UserPlaylist) item);
            case 11: return ToggleItemKt.onClickFavouriteAudio((Function1) handler, (ToggleItemUiState.FavouriteAudio) item);
            default: return ToggleItemKt.onClickAlbum((Function1) handler, (ToggleItemUiState.Album) item);
        }
    }
}
