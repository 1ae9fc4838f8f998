/*
 * Keeps one composable content lambda per destination, each typed as the content block a
 * navigation graph entry takes. Each lambda receives the back stack entry but passes nothing from
 * it and calls its route composable with no arguments. Because the lambdas are vals on an object,
 * each is built once and the same instance is reused wherever it is referenced.
 */
package com.ralvolin.moov.activities.library

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvolin.moov.activities.library.ui.search.SearchRoute
import com.ralvolin.moov.activities.loginregister.LoginRegisterRoute
import com.ralvolin.moov.activities.login.ui.LoginRoute
import com.ralvolin.moov.activities.redemption.RedemptionRoute
import com.ralvolin.moov.activities.register.RegisterRoute
import com.ralvolin.moov.activities.web.WebRoute
import com.ralvolin.moov.feature.shazam.ShazamRoute
import com.ralvolin.moov.fragment.running.genre.RunGenreRoute
import hk.norrezo.feature.account.upgrade.black.UpgradeMoovBlackRoute
import hk.norrezo.feature.account.upgrade.green.UpgradeMoovGreenRoute
import hk.norrezo.feature.ads.SplashAdsRoute
import hk.norrezo.feature.audioplayer.dialog.ConfirmToPlayRoute

/**
 * Content of the navigation destinations in the main activity's graph.
 */
object ComposableSingletonsMainActivityKt {
    /**
     * The AnimatedContentScope receiver is in scope here, as in the lambdas below, but none of
     * them use it, so transitions are left to whoever registers them.
     */
    internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SplashAdsRoute()
    }

    internal val lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RunGenreRoute()
    }

    // Dialog destination, so there is no AnimatedContentScope receiver.
    internal val lambda3: @Composable (NavBackStackEntry) -> Unit = {
        ConfirmToPlayRoute()
    }

    internal val lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LoginRegisterRoute()
    }

    /**
     * A route that needs data from the entry's arguments would have to take them here, since no
     * lambda forwards the entry today.
     */
    internal val lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RegisterRoute()
    }

    internal val lambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LoginRoute()
    }

    internal val lambda7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RedemptionRoute()
    }

    internal val lambda8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SearchRoute()
    }

    internal val lambda9: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ShazamRoute()
    }

    internal val lambda10: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        WebRoute()
    }

    internal val lambda11: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UpgradeMoovGreenRoute()
    }

    /**
     * Same shape as the green upgrade lambda above, so both upgrade screens are wired identically.
     */
    internal val lambda12: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UpgradeMoovBlackRoute()
    }
}
