package hk.norrezo.ui.screen.setting

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.setting.permission.permissionNavigation

/**
 * Registers one destination per settings route; each route type can appear only once in the graph,
 * and navigating to a route type not listed here or in permissionNavigation fails at runtime.
 */
fun NavGraphBuilder.settingNavigation() {
  composable<Route.Setting> { settingScreen(it) }
  composable<Route.Setting.About> { aboutScreen(it) }
  composable<Route.Setting.AudioQuality> { audioQualityScreen(it) }
  composable<Route.Setting.VideoQuality> { videoQualityScreen(it) }
  composable<Route.Setting.DownloadQuality> { downloadQualityScreen(it) }
  composable<Route.Setting.DarkMode> { darkModeScreen(it) }
  composable<Route.Setting.Language> { languageScreen(it) }
  composable<Route.Setting.Run> { runScreen(it) }
  composable<Route.Setting.RunGenre> { runGenreScreen(it) }
  composable<Route.Setting.Storage> { storageScreen(it) }
  composable<Route.Setting.Bluetooth> { bluetoothScreen(it) }
  composable<Route.Setting.BluetoothLyrics> { bluetoothLyricsScreen(it) }
  composable<Route.Setting.DebugLog> { debugLogScreen(it) }
  // Permission screens are registered through their own builder so they share this graph.
  permissionNavigation()
}
