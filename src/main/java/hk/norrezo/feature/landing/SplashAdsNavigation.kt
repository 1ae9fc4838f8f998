/*
 * Navigates to splash ads through the view model's action dispatcher after a 300 ms delay.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.Nav
import kotlinx.coroutines.delay

internal suspend fun LandingViewModel.navigateToSplashAds(splashAds: AdsData) {
    delay(300L)
    actionDispatcher.navigate(Nav.splashAds(splashAds))
}
