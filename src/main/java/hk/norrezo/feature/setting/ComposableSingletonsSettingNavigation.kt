/*
 * Holds ten fixed composable lambdas that each render one settings screen, in the shape Navigation
 * Compose takes as a destination's content. Each lambda ignores its AnimatedContentScope receiver
 * and NavBackStackEntry argument, so no screen gets back-stack arguments or the transition scope
 * from here. As object fields, each lambda is created once and every read returns the same
 * instance.
 */
package hk.norrezo.feature.setting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import hk.norrezo.feature.setting.about.AboutRoute
import hk.norrezo.feature.setting.audio.AudioRoute
import hk.norrezo.feature.setting.bluetooth.BluetoothPreferencesRoute
import hk.norrezo.feature.setting.darkmode.DarkModeRoute
import hk.norrezo.feature.setting.download.DownloadRoute
import hk.norrezo.feature.setting.language.LanguageRoute
import hk.norrezo.feature.setting.main.MainRoute
import hk.norrezo.feature.setting.running.RunningRoute
import hk.norrezo.feature.setting.storage.StorageRoute
import hk.norrezo.feature.setting.video.VideoRoute

// Shared composable destinations of the settings navigation graph.
object ComposableSingletonsSettingNavigation {
    /**
     * The numbered field names carry no route meaning, so the route composable each lambda calls
     * is the only link to its screen.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { MainRoute() }
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AudioRoute() }
    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { VideoRoute() }
    internal val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { DownloadRoute() }
    internal val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { StorageRoute() }
    internal val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { DarkModeRoute() }
    internal val lambda_7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { AboutRoute() }
    internal val lambda_8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { BluetoothPreferencesRoute() }
    internal val lambda_9: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { LanguageRoute() }
    /**
     * A new screen needs a field with this same signature, and internal keeps these fields visible
     * only within this module.
     */
    internal val lambda_10: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { RunningRoute() }
}
