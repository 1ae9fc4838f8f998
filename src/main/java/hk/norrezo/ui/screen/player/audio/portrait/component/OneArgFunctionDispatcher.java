/*
 * Routes a single argument to one of thirty fixed functions picked by an integer given at
 * construction, and returns that function's result as an Object. Unlike the no-argument dispatcher
 * it captures no callback. Its only state is the final selector, so one instance behaves the same
 * on every call. Each case casts the argument to the type its target expects, such as an Offset, a
 * Click, a Boolean, a navigation builder, an item state or a List. The caller must therefore pass
 * a value matching the case the instance was built with.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.core.model.ui.list.IListItemUiState;
import hk.norrezo.ui.screen.player.video.component.VideoSurfaceKt;
import hk.norrezo.ui.screen.player.video.tutorial.ComposableSingletons$VideoTutorialScreenKt;
import hk.norrezo.ui.screen.player.video.tutorial.VideoTutorialRouteKt;
import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.annual.AnnualScreenKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.profile.chart.ChartScreenKt;
import hk.norrezo.ui.screen.profile.components.ProfileBodyKt;
import hk.norrezo.ui.screen.profile.concert.ConcertScreenKt;
import hk.norrezo.ui.screen.profile.genre.GenreScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.BodyKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.SearchBarKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.recent.RecentScreenKt;
import hk.norrezo.ui.screen.profile.recent.RecentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument function; {@code functionId} selects which lambda body is run.
 */
public final class OneArgFunctionDispatcher implements Function1 {
    /**
     * Ids 0 to 28 each have their own case, and every other value, negatives included, uses the
     * fallback.
     */
    public final int functionId;

    /**
     * No range check: an id outside 0 to 28 is accepted here and only later resolves to the
     * fallback.
     */
    public OneArgFunctionDispatcher(int functionId) {
        this.functionId = functionId;
    }

    /**
     * The cast runs before the target is called, so a wrong argument type fails here with
     * ClassCastException; for example, a Click handed to an id 0 instance fails the Offset cast. A
     * null argument passes any of these casts and reaches the target as null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                return BottomFunctionBarKt.onTap((Offset) obj);
            case 1:
                return ButtonBarKt.onTap((Offset) obj);
            case 2:
                return TopFunctionBarKt.onClick((Click) obj);
            case 3:
                return VideoSurfaceKt.onTap((Offset) obj);
            case 4:
                // The cast needs a boxed java.lang.Float exactly; a Double or Integer argument
                // fails even though it is numeric.
                return VideoSurfaceKt.onValueChange((Float) obj);
            case 5:
                return ComposableSingletons$VideoTutorialScreenKt.listContent((LazyListScope) obj);
            case 6:
                return VideoTutorialRouteKt.navOptions((NavOptionsBuilder) obj);
            case 7:
                return VideoTutorialRouteKt.popUpToOptions((PopUpToBuilder) obj);
            case 8:
                // Ids 8, 12, 18 and 22 take a Boolean, and the id one above each (9, 13, 19, 23)
                // takes a Click for the same target class.
                return AlbumScreenKt.onToggle((Boolean) obj);
            case 9:
                return AlbumScreenKt.onClick((Click) obj);
            case 10:
                return AnnualScreenKt.onClick((Click) obj);
            case 11:
                return ArtistScreenKt.onClick((Click) obj);
            case 12:
                return ChartScreenKt.onToggle((Boolean) obj);
            case 13:
                return ChartScreenKt.onClick((Click) obj);
            case 14:
                return ProfileBodyKt.gridItemKey((IGridItemUiState) obj);
            case 15:
                return ProfileBodyKt.onIndexChange((Integer) obj);
            case 16:
                return ConcertScreenKt.onClick((Click) obj);
            case 17:
                return GenreScreenKt.onClick((Click) obj);
            case 18:
                return PlaylistScreenKt.onToggle((Boolean) obj);
            case 19:
                return PlaylistScreenKt.onClick((Click) obj);
            case 20:
                return BodyKt.onClick((Click) obj);
            case 21:
                return FunctionBarKt.onClick((Click) obj);
            case 22:
                return MoreKt.onToggle((Boolean) obj);
            case 23:
                return MoreKt.onClick((Click) obj);
            case 24:
                return SearchBarKt.onClick((Click) obj);
            case 25:
                return UserPlaylistReorderScreenKt.listItemKey((IListItemUiState) obj);
            case 26:
                // The List is cast without checking its element type, so a list of the wrong
                // elements passes this cast unchanged.
                return UserPlaylistReorderScreenKt.onListChange((List) obj);
            case 27:
                return RecentScreenKt.onClick((Click) obj);
            case 28:
                return RecentViewModel.buildMediaId((MediaId.Builder) obj);
            default:
                // Handles id 29 and every out-of-range id. This BodyKt is in the recent.component
                // package, not the playlist one imported for case 20, so it is written with its
                // full name.
                return hk.norrezo.ui.screen.profile.recent.component.BodyKt.onClick((Click) obj);
        }
    }
}
