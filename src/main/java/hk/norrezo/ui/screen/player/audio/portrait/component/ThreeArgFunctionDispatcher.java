/*
 * Routes three arguments to one of thirty fixed functions chosen by a final integer set at
 * construction, and returns the target's result. Most cases share one layout: a receiver first,
 * then a Composer, then an Integer, forwarded in that order. The receiver is a row, lazy item,
 * lazy grid item or navigation entry scope, padding values, or a Modifier. Two cases differ: id 12
 * takes a span scope, an Integer and an artist grid item, and id 25 takes a Boolean first. Every
 * argument is cast to the selected case's types, so callers must match argument types to the id
 * they built the instance with.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import com.ralvolin.moov.activities.edituserprofile.edit.ComposableSingletons$EditScreenKt;

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.ui.icon.ComposableSingletons$PlayingIconKt;
import hk.norrezo.feature.rating.about.ComposableSingletons$RatingAboutScreenKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.ComposableSingletons$SelectArtistScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.feeds.ComposableSingletons$ContentStreamsKt;
import hk.norrezo.ui.screen.player.video.ComposableSingletons$VideoPlayerNavigationKt;
import hk.norrezo.ui.screen.player.video.tutorial.ComposableSingletons$VideoTutorialScreenKt;
import hk.norrezo.ui.screen.profile.genre.ComposableSingletons$GenreScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.ComposableSingletons$UserPlaylistEditScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.ComposableSingletons$BodyKt;
import hk.norrezo.ui.screen.profile.run.detail.ComposableSingletons$RunDetailScreenKt;
import hk.norrezo.ui.screen.profile.run.main.ComposableSingletons$RunScreenKt;
import hk.norrezo.ui.screen.profile.special.ComposableSingletons$SpecialScreenKt;
import hk.norrezo.ui.screen.profile.therapy.ComposableSingletons$TherapyScreenKt;
import hk.norrezo.ui.screen.search.component.ComposableSingletons$ClearHistoryButtonKt;
import hk.norrezo.ui.screen.search.global.artist.main.ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.artist.main.ComposableSingletons$ArtistCategoryScreenKt;
import hk.norrezo.ui.screen.search.global.main.component.ComposableSingletons$HistoryScreenKt;
import hk.norrezo.ui.screen.setting.audio.ComposableSingletons$AudioScreenKt;
import hk.norrezo.ui.screen.setting.bluetooth.ComposableSingletons$BluetoothPreferencesScreenKt;
import hk.norrezo.ui.screen.setting.download.ComposableSingletons$DownloadScreenKt;
import hk.norrezo.ui.screen.setting.running.main.ComposableSingletons$RunningScreenKt;
import hk.norrezo.ui.screen.setting.storage.ComposableSingletons$StorageScreenKt;
import hk.norrezo.ui.screen.setting.video.ComposableSingletons$VideoScreenKt;

import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument function; {@code functionId} selects which lambda body is run.
 */
public final class ThreeArgFunctionDispatcher implements Function3 {
    /**
     * Ids 0 to 28 each name one target, and all other values, negatives included, reach the
     * fallback.
     */
    public final int functionId;

    /**
     * Stores the selector with no validation; an unknown id is only noticed in that it silently
     * uses the fallback.
     */
    public ThreeArgFunctionDispatcher(int functionId) {
        this.functionId = functionId;
    }

    /**
     * Casts all three arguments before the call, and any mismatch throws ClassCastException.
     * Example: an instance built with id 2 and given a LazyItemScope, a Composer and the Integer 0
     * calls ComposableSingletons$ContentStreamsKt.itemContent with those three and returns its
     * result. A null passes the casts and is forwarded as is.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.functionId) {
            case 0:
                // Only id 0 takes a Modifier as its first argument, passing it with the Composer
                // and Integer to ProgressBarKt.composedModifier.
                return ProgressBarKt.composedModifier((Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$ContentStreamsKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$ContentStreamsKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$VideoPlayerNavigationKt.destinationContent((NavBackStackEntry) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$VideoTutorialScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$GenreScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$UserPlaylistEditScreenKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$BodyKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$RunDetailScreenKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$RunScreenKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                // Id 10 is the only case whose first argument is PaddingValues rather than a scope
                // or Modifier.
                return ComposableSingletons$SpecialScreenKt.scaffoldContent((PaddingValues) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$TherapyScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                // Layout differs from its neighbours: the Integer is second and the third argument
                // is an ArtistGridItemUiState. Callers of id 12 must not use the scope, Composer,
                // Integer order, and no Composer is involved.
                return ArtistCategoryScreenKt.gridItemSpan((LazyGridItemSpanScope) obj, (Integer) obj2, (ArtistGridItemUiState) obj3);
            case 13:
                // Ids 13 and 14 use the same screen as id 12 but return to the scope, Composer,
                // Integer layout with a LazyGridItemScope.
                return ComposableSingletons$ArtistCategoryScreenKt.headerContent((LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$ArtistCategoryScreenKt.footerContent((LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                // Ids 15 to 18 are four separate entries of one history class, all using the
                // LazyItemScope, Composer, Integer layout.
                return ComposableSingletons$HistoryScreenKt.headerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$HistoryScreenKt.footerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$HistoryScreenKt.emptyItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$HistoryScreenKt.dividerItem((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$AudioScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$BluetoothPreferencesScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$DownloadScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$RunningScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$StorageScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$VideoScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                // The first argument here is a Boolean rather than a scope or Modifier; a
                // non-Boolean value fails the cast before the icon content runs.
                return ComposableSingletons$PlayingIconKt.iconContent((Boolean) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$ClearHistoryButtonKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$EditScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$SelectArtistScreenKt.rowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            // Reached by id 29 and by every out-of-range selector, which all call
            // RatingAboutScreenKt.itemContent with the same three-argument layout.
            default:
                return ComposableSingletons$RatingAboutScreenKt.itemContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
