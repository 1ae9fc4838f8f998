/*
 * Registers the settings home and its sub-screens under fixed routes with no arguments, so each is
 * reached by navigating to its literal path. The contact-us entry is a bottom sheet drawn over the
 * current screen, and the rest are full screens.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.bottomSheet

fun NavGraphBuilder.settingRoute() {
    composable(
        route = "setting",
    ) {
        Setting()
    }

    composable(
        route = "setting/audio-quality",
    ) {
        SettingAudioQuality()
    }

    composable(
        route = "setting/video-quality",
    ) {
        SettingVideoQuality()
    }

    composable(
        route = "setting/download-quality",
    ) {
        SettingDownloadQuality()
    }

    composable(
        route = "setting/storage",
    ) {
        SettingStorage()
    }

    composable(
        route = "setting/dark-mode",
    ) {
        SettingDarkMode()
    }

    // This needs the accompanist bottom sheet navigator on the controller.
    bottomSheet(
        route = "setting/contact-us",
    ) {
        BottomSheetContactUs()
    }

    composable(
        route = "setting/about",
    ) {
        SettingAbout()
    }

    composable(
        route = "setting/run",
    ) {
        SettingRun()
    }

    composable(
        route = "setting/run/genre",
    ) {
        SettingRunGenre()
    }
}
