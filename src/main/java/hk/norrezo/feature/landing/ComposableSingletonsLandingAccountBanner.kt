package hk.norrezo.feature.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Landing account banner shown in the login state and in the member state with sample texts.
 */
internal val landingAccountBannerSamples: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Stacked top to bottom, so the Login banner renders above the Member banner; each call
        // shows one state of the same composable.
        LandingAccountBanner(LandingAccountBannerUiState.Login)
        LandingAccountBanner(LandingAccountBannerUiState.Member("Text 1", "Text 2", "button"))
    }
}
