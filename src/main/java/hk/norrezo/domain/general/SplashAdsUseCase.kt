/*
 * Refreshes splash ads, then, for an unread ad the repository passes to its callback, waits 300 ms
 * and navigates to the splash-ad route for that ad.
 */
package hk.norrezo.domain.general

import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.ads.source.SplashAdsRepository
import javax.inject.Inject
import kotlinx.coroutines.delay

class SplashAdsUseCase @Inject constructor(
    private val splashAdsRepository: SplashAdsRepository,
    private val navigationUseCase: NavigationUseCase,
) {
    suspend operator fun invoke() {
        splashAdsRepository.update()
        // This runs only after update has finished, since update is awaited first.
        splashAdsRepository.unread { ad ->
            delay(300)
            navigationUseCase(Route.SplashAds(ad))
        }
    }
}
