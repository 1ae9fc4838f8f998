package hk.norrezo.feature.profile.library.chart

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Destination content for the chart route in the navigation graph.
internal val chartScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ChartRoute()
}
