package hk.norrezo.ui.screen.ads

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Content shown for the splash ads destination
val adsRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  AdsRoute()
}
