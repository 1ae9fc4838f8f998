/*
 * Registers the settings destinations in a navigation graph, each under a fixed route string that
 * starts with "setting", then adds the permission destinations through permissionNavigation.
 */
package hk.norrezo.feature.setting

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import hk.norrezo.feature.setting.about.AboutRoute
import hk.norrezo.feature.setting.permission.permissionNavigation

fun NavGraphBuilder.settingNavigation() {
    composable(route = "setting") {
        SettingScreen()
    }
    // Routes are matched as exact strings, so navigating to a path spelled differently from these
    // fails at runtime rather than at compile time.
    composable(route = "setting/audio-quality") { AudioQualityScreen() }
    composable(route = "setting/video-quality") { VideoQualityScreen() }
    composable(route = "setting/download-quality") { DownloadQualityScreen() }
    composable(route = "setting/storage") {
        StorageScreen()
    }
    composable(route = "setting/dark-mode") {
        DarkModeScreen()
    }
    // The about destination goes through AboutRoute, which supplies its view model.
    composable(route = "setting/about") {
        AboutRoute()
    }
    composable(route = "setting/bluetooth") {
        BluetoothScreen()
    }
    composable(route = "setting/language") {
        LanguageScreen()
    }
    composable(route = "setting/run") {
        RunPreviewScreen()
    }
    permissionNavigation()
}
