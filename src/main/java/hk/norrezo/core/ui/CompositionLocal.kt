/*
 * Declares the composition locals through which the UI tree shares navigation, session, playback,
 * network, settings, layout and styling values. Each local is paired with a private factory that
 * Compose calls when a read finds no provider. Some factories throw IllegalStateException, so
 * reading those locals outside a provider fails at the first read. The others return fixed
 * fallbacks such as portrait orientation, Traditional Chinese, an empty keyword or a 420×933 dp
 * window size. MoovTheme provides only the dark-theme flag, Config and window size, so callers
 * must install the throwing locals themselves.
 */
package hk.norrezo.core.ui

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.AppSettingProvider
import hk.norrezo.core.common.base.NetworkProvider
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.common.base.PlayerStateProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.download.DownloadDescription
import hk.norrezo.core.model.player.PlayingTarget

/**
 * Has no fallback: an unprovided read throws, so navigation code needs a NavHostController
 * provided higher in the tree.
 */
val LocalNavController = compositionLocalOf<NavHostController> { defaultNavController() }

val LocalActionDispatcher = compositionLocalOf<ActionDispatcher> { defaultActionDispatcher() }

val LocalSessionManager = compositionLocalOf<SessionManagerProvider> { defaultSessionManager() }

val LocalPlaybackStateProvider =
    compositionLocalOf<PlaybackStateProvider> { defaultPlaybackStateProvider() }

/**
 * Like LocalPlaybackStateProvider, an unprovided read gets a fresh provider that no one else
 * shares.
 */
val LocalPlayerStateProvider = compositionLocalOf<PlayerStateProvider> { defaultPlayerStateProvider() }

/**
 * Throws when unprovided; there is no fallback network state.
 */
val LocalNetworkProvider = compositionLocalOf<NetworkProvider> { defaultNetworkProvider() }

/**
 * MoovTheme provides it from its dark-theme flag; unprovided, the light theme.
 */
val LocalConfig = compositionLocalOf<Config> { Config() }

/**
 * Holds an android Configuration orientation constant rather than an enum, and falls back to
 * ORIENTATION_PORTRAIT.
 */
val LocalOrientation = compositionLocalOf<Int> { defaultOrientation() }

val LocalLanguage = compositionLocalOf<Language> { defaultLanguage() }

val LocalKeyword = compositionLocalOf<String> { defaultKeyword() }

/**
 * Never null when unprovided: readers get the classes computed for a 420×933 dp window.
 */
val LocalWindowSizeProvider =
    compositionLocalOf<WindowSizeProvider> { defaultWindowSizeProvider() }

/**
 * Unlike LocalWindowSizeProvider, this throws when unprovided, so fold-aware composables must sit
 * under a provider.
 */
val LocalDisplayFeatureProvider =
    compositionLocalOf<DisplayFeatureProvider> { defaultDisplayFeatureProvider() }

val LocalCslLogo = compositionLocalOf<String?> { defaultCslLogo() }

/**
 * Carries a packed ARGB Int rather than a Compose Color; unprovided it is opaque grey 0xFF555555
 * after toArgb.
 */
val LocalColor = compositionLocalOf<Int> { defaultColor() }

val LocalFontSize = compositionLocalOf<TextUnit> { defaultFontSize() }

val LocalInDarkTheme = compositionLocalOf<Boolean> { defaultInDarkTheme() }

val LocalPlaying = compositionLocalOf<Boolean> { defaultPlaying() }

val LocalPlayingTarget = compositionLocalOf<PlayingTarget?> { defaultPlayingTarget() }

/**
 * Unprovided, a new empty set, so every favourite lookup misses.
 */
val LocalFavourite = compositionLocalOf<HashSet<String>> { defaultFavourite() }

/**
 * Unprovided, an empty map, so a lookup by key returns null.
 */
val LocalDownloadMap = compositionLocalOf<Map<String, DownloadDescription>> { defaultDownloadMap() }

val LocalDownloadingTarget = compositionLocalOf<DownloadDescription?> { defaultDownloadingTarget() }

val LocalOffline = compositionLocalOf<Boolean> { defaultOffline() }

/**
 * Title and subtitle styles share size and line height and differ only in font weight.
 */
val LocalTitleTextStyle = compositionLocalOf<TextStyle> { defaultTitleTextStyle() }

val LocalSubtitleTextStyle = compositionLocalOf<TextStyle> { defaultSubtitleTextStyle() }

/**
 * Throws when unprovided; the settings need a Context, so there is no fallback provider.
 */
val LocalAppSettingProvider = compositionLocalOf<AppSettingProvider> { defaultAppSettingProvider() }

/**
 * The state of the bottom sheet that hosts the content, or null outside a sheet.
 */
val LocalBottomSheetState = compositionLocalOf<ModalBottomSheetState?> { null }

private fun defaultNavController(): NavHostController {
    throw IllegalStateException("No NavHostController provided")
}

private fun defaultActionDispatcher(): ActionDispatcher {
    throw IllegalStateException("No navigator provided")
}

private fun defaultSessionManager(): SessionManagerProvider {
    throw IllegalStateException("No SessionManager provider!")
}

private fun defaultAppSettingProvider(): AppSettingProvider {
    throw IllegalStateException("No AppSettingProvider provided")
}

private fun defaultPlaybackStateProvider(): PlaybackStateProvider {
    return PlaybackStateProvider()
}

private fun defaultPlayerStateProvider(): PlayerStateProvider {
    return PlayerStateProvider()
}

private fun defaultNetworkProvider(): NetworkProvider {
    throw IllegalStateException("No NetworkProvider provided")
}

private fun defaultOrientation(): Int {
    return ORIENTATION_PORTRAIT
}

private fun defaultLanguage(): Language {
    return Language.TraditionalChinese
}

private fun defaultKeyword(): String {
    return ""
}

private fun defaultColor(): Int {
    return Color(0xFF555555).toArgb()
}

private fun defaultCslLogo(): String? {
    return null
}

/**
 * Worked case: 420 dp is under the 600 dp width breakpoint, so the width class is Compact, and 933
 * dp is at least 900 dp, so the height class is Expanded.
 */
private fun defaultWindowSizeProvider(): WindowSizeProvider {
    return WindowSizeProvider(
        WindowSizeClass.calculateFromSize(
            DpSize(
                420.dp,
                933.dp
            )
        )
    )
}

private fun defaultDisplayFeatureProvider(): DisplayFeatureProvider {
    throw IllegalStateException("No DisplayFeatureProvider provided")
}

private fun defaultFontSize(): TextUnit {
    return 18.sp
}

private fun defaultInDarkTheme(): Boolean {
    return false
}

private fun defaultPlaying(): Boolean {
    return false
}

/**
 * 14 sp with a 1.2 em line height gives a line height of 16.8 sp.
 */
private fun defaultTitleTextStyle(): TextStyle {
    return TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 1.2.em
    )
}

private fun defaultSubtitleTextStyle(): TextStyle {
    return TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 1.2.em
    )
}

private fun defaultPlayingTarget(): PlayingTarget? {
    return null
}

private fun defaultFavourite(): HashSet<String> {
    return hashSetOf()
}

private fun defaultDownloadMap(): Map<String, DownloadDescription> {
    return emptyMap()
}

private fun defaultDownloadingTarget(): DownloadDescription? {
    return null
}

private fun defaultOffline(): Boolean {
    return false
}
