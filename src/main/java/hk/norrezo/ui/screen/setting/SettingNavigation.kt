/*
 * Builds the settings part of the app's navigation graph. settingNavigation registers one
 * type-safe destination per Route.Setting type, and each destination's content lambda calls a
 * small AnimatedContentScope extension that renders the matching settings route composable.
 * Permission destinations are added to the same builder at the end.
 */
package hk.norrezo.ui.screen.setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.setting.about.AboutRoute
import hk.norrezo.ui.screen.setting.audio.AudioRoute
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesRoute
import hk.norrezo.ui.screen.setting.darkmode.DarkModeRoute
import hk.norrezo.ui.screen.setting.debug.DebugLogRoute
import hk.norrezo.ui.screen.setting.download.DownloadRoute
import hk.norrezo.ui.screen.setting.language.LanguageRoute
import hk.norrezo.ui.screen.setting.lyircs.LyricsRoute
import hk.norrezo.ui.screen.setting.main.MainRoute
import hk.norrezo.ui.screen.setting.permission.permissionNavigation
import hk.norrezo.ui.screen.setting.running.genre.RunGenreRoute
import hk.norrezo.ui.screen.setting.running.main.RunningRoute
import hk.norrezo.ui.screen.setting.storage.StorageRoute
import hk.norrezo.ui.screen.setting.video.VideoRoute

/**
 * Bound to the Route.Setting type itself, so it draws the top-level settings screen rather than a
 * sub-page.
 */
@Composable
fun AnimatedContentScope.mainScreen(entry: NavBackStackEntry) = MainRoute()

@Composable
fun AnimatedContentScope.aboutScreen(entry: NavBackStackEntry) = AboutRoute()

@Composable
fun AnimatedContentScope.runningScreen(entry: NavBackStackEntry) = RunningRoute()

@Composable
fun AnimatedContentScope.runGenreScreen(entry: NavBackStackEntry) = RunGenreRoute()

@Composable
fun AnimatedContentScope.audioScreen(entry: NavBackStackEntry) = AudioRoute()

/**
 * Used for the Route.Setting.BluetoothLyrics destination; no route type named after lyrics appears
 * here.
 */
@Composable
fun AnimatedContentScope.lyricsScreen(entry: NavBackStackEntry) = LyricsRoute()

@Composable
fun AnimatedContentScope.videoScreen(entry: NavBackStackEntry) = VideoRoute()

@Composable
fun AnimatedContentScope.downloadScreen(entry: NavBackStackEntry) = DownloadRoute()

/**
 * Used for the Route.Setting.Bluetooth destination.
 */
@Composable
fun AnimatedContentScope.bluetoothPreferencesScreen(entry: NavBackStackEntry) = BluetoothPreferencesRoute()

@Composable
fun AnimatedContentScope.storageScreen(entry: NavBackStackEntry) = StorageRoute()

@Composable
fun AnimatedContentScope.darkModeScreen(entry: NavBackStackEntry) = DarkModeRoute()

@Composable
fun AnimatedContentScope.languageScreen(entry: NavBackStackEntry) = LanguageRoute()

@Composable
fun AnimatedContentScope.debugLogScreen(entry: NavBackStackEntry) = DebugLogRoute()

/**
 * Each composable<T> call registers a destination keyed by the route type T. Its content lambda
 * runs with an AnimatedContentScope receiver and gets the NavBackStackEntry as it, which is why
 * every screen helper above is an extension on that scope taking an entry.
 */
fun NavGraphBuilder.settingNavigation() {
  // Route.Setting and its nested types are separate destinations. Navigating to
  // Route.Setting.About matches only its own registration, not this one.
  composable<Route.Setting> { mainScreen(it) }
  composable<Route.Setting.About> { aboutScreen(it) }
  composable<Route.Setting.AudioQuality> { audioScreen(it) }
  composable<Route.Setting.VideoQuality> { videoScreen(it) }
  composable<Route.Setting.DownloadQuality> { downloadScreen(it) }
  composable<Route.Setting.DarkMode> { darkModeScreen(it) }
  composable<Route.Setting.Language> { languageScreen(it) }
  composable<Route.Setting.Run> { runningScreen(it) }
  composable<Route.Setting.RunGenre> { runGenreScreen(it) }
  composable<Route.Setting.Storage> { storageScreen(it) }
  composable<Route.Setting.Bluetooth> { bluetoothPreferencesScreen(it) }
  composable<Route.Setting.BluetoothLyrics> { lyricsScreen(it) }
  composable<Route.Setting.DebugLog> { debugLogScreen(it) }
  // Adds the permission screens into this same NavGraphBuilder, after the settings destinations.
  permissionNavigation()
}
