/*
 * Implements Function4 with no captured data except kind, so one class serves as the content
 * lambda for thirty stateless composables across collection, settings, search, player and device
 * screens. invoke casts its four arguments to the types the selected target expects and forwards
 * them. Most targets take an AnimatedContentScope, a NavBackStackEntry, a Composer and an Integer,
 * the shape of a navigation destination's content. Two kinds differ: 4 takes an image loading
 * scope and loading state, and 27 takes two Booleans. Because only kind is stored, instances with
 * the same kind behave identically.
 */
package app.ui.singletons;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import hk.norrezo.ui.screen.account.device.ComposableSingletons$DeviceNavKt;
import hk.norrezo.ui.screen.collection.concert.ComposableSingletons$ConcertNavigationKt;
import hk.norrezo.ui.screen.collection.playlist.ComposableSingletons$PlaylistNavigationKt;
import hk.norrezo.ui.screen.collection.video.ComposableSingletons$VideoNavigationKt;
import hk.norrezo.ui.screen.player.audio.component.ComposableSingletons$AlbumCoverKt;
import hk.norrezo.ui.screen.player.video.component.controller.ComposableSingletons$VideoOverlayKt;
import hk.norrezo.ui.screen.search.local.ComposableSingletons$LocalSearchNavigationKt;
import hk.norrezo.ui.screen.setting.ComposableSingletons$SettingNavigationKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletonsAdapter implements Function4 {
    // Selects which composable invoke() forwards to.
    public final int kind;

    /**
     * Nothing checks kind here, so an unmatched value shows up only as the default branch's
     * behaviour.
     */
    public ComposableSingletonsAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // The caller must pass arguments in the shape of the chosen kind. For example, kind 27
        // given an AnimatedContentScope as arg0 throws ClassCastException on the Boolean cast.
        switch (kind) {
            // Kinds 0 and 1 both target the concert collection navigation, for its edit and
            // reorder routes.
            case 0: return ComposableSingletons$ConcertNavigationKt.editRouteContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 1: return ComposableSingletons$ConcertNavigationKt.reorderRouteContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 2: return ComposableSingletons$LocalSearchNavigationKt.collectionSearchContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 3: return ComposableSingletons$LocalSearchNavigationKt.playlistSearchContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            // This is the only kind that takes a SubcomposeAsyncImageScope and an
            // AsyncImagePainter.State.Loading, so it fits an async image's loading slot, not a
            // navigation destination.
            case 4: return ComposableSingletons$AlbumCoverKt.loadingPlaceholder((SubcomposeAsyncImageScope) arg0, (AsyncImagePainter.State.Loading) arg1, (Composer) arg2, (Integer) arg3);
            // Kinds 5 to 17 are all settings destinations. The numbers are positional, so changing
            // one changes which screen every caller passing that number gets.
            case 5: return ComposableSingletons$SettingNavigationKt.mainScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 6: return ComposableSingletons$SettingNavigationKt.runningScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 7: return ComposableSingletons$SettingNavigationKt.runGenreScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 8: return ComposableSingletons$SettingNavigationKt.storageScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 9: return ComposableSingletons$SettingNavigationKt.bluetoothPreferencesScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 10: return ComposableSingletons$SettingNavigationKt.lyricsScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 11: return ComposableSingletons$SettingNavigationKt.debugLogScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 12: return ComposableSingletons$SettingNavigationKt.aboutScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 13: return ComposableSingletons$SettingNavigationKt.audioScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 14: return ComposableSingletons$SettingNavigationKt.videoScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 15: return ComposableSingletons$SettingNavigationKt.downloadScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 16: return ComposableSingletons$SettingNavigationKt.darkModeScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 17: return ComposableSingletons$SettingNavigationKt.languageScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            // Kinds 18 to 23 cover the playlist collection routes, from the main screen through
            // edit, reorder, selection and creation.
            case 18: return ComposableSingletons$PlaylistNavigationKt.playlistScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 19: return ComposableSingletons$PlaylistNavigationKt.playlistEditScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 20: return ComposableSingletons$PlaylistNavigationKt.playlistReorderScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 21: return ComposableSingletons$PlaylistNavigationKt.selectItemScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 22: return ComposableSingletons$PlaylistNavigationKt.selectPlaylistScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 23: return ComposableSingletons$PlaylistNavigationKt.createPlaylistScreen((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            // Kinds 24 to 26 are the video collection routes, matching the main, edit and reorder
            // pattern of kinds 18 to 20.
            case 24: return ComposableSingletons$VideoNavigationKt.videoMainContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 25: return ComposableSingletons$VideoNavigationKt.videoEditContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            case 26: return ComposableSingletons$VideoNavigationKt.videoReorderContent((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            // Unlike every other case, both leading arguments are Booleans rather than a scope and
            // a back-stack entry.
            case 27: return ComposableSingletons$VideoOverlayKt.timeBarScrubberPreview((Boolean) arg0, (Boolean) arg1, (Composer) arg2, (Integer) arg3);
            case 28: return ComposableSingletons$DeviceNavKt.invokeMainRoute((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
            // Kind 28 and the default both target the device navigation, and the default also
            // catches 29 and any other unmatched number.
            default: return ComposableSingletons$DeviceNavKt.invokeDetailRoute((AnimatedContentScope) arg0, (NavBackStackEntry) arg1, (Composer) arg2, (Integer) arg3);
        }
    }
}
