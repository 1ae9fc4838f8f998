/*
 * Turns the splash ad stored for the current route into screen state and passes confirm clicks on
 * to navigation. The route id picks which ad the repository streams. Each emission is consumed,
 * then mapped by its type into one of three states, where null means nothing to show. The state
 * holds null until the first emission.
 */
package hk.norrezo.ui.screen.ads

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.Key
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.ads.source.SplashAdsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AdsViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val splashAdsRepository: SplashAdsRepository,
) : BaseViewModel(applicationContext) {

    /**
     * Route arguments are decoded once at construction, and their id keys both the flow and the
     * consume call.
     */
    private val route = savedStateHandle.toRoute<Route.SplashAds>()

    // Every emitted ad is marked as consumed before it is mapped to a UI state
    val uiState = splashAdsRepository
        .flow(route.id)
        .onEach { splashAdsRepository.consume(route.id) }
        .map { it.toUiState() }
        .stateInViewModelScope(initialValue = null)

    private fun AdsData?.toUiState(): AdsUiState? {
        // A null ad fails requireNotNull and an unknown type throws, and both reach the catch, so
        // the screen gets null instead of crashing.
        return try {
            val ads = requireNotNull(this)
            // Type strings must match exactly: "account" maps only text2, so its text1 is dropped,
            // while "Updates" in any other case falls to else.
            when (ads.type) {
                "updates" -> AdsUiState.Updates(
                    text1 = ads.text1,
                    text2 = ads.text2,
                    key = ads.key,
                    buttonTarget = ads.buttonTarget,
                    imageTarget = ads.target,
                    background = ads.background,
                    confirmButtonText = ads.confirmButtonText,
                    cancelButtonText = ads.cancelButtonText,
                )

                "promotion" -> AdsUiState.Promotion(
                    text1 = ads.text1,
                    text2 = ads.text2,
                    key = ads.key,
                    buttonTarget = ads.buttonTarget,
                    imageTarget = ads.target,
                    background = ads.background,
                    confirmButtonText = ads.confirmButtonText,
                    cancelButtonText = ads.cancelButtonText,
                )

                "account" -> AdsUiState.Account(
                    text = ads.text2,
                    key = ads.key,
                    buttonTarget = ads.buttonTarget,
                    imageTarget = ads.target,
                    background = ads.background,
                    confirmButtonText = ads.confirmButtonText,
                    cancelButtonText = ads.cancelButtonText,
                )

                else -> throw IllegalStateException("unknown type")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * The ad's key goes unchanged to the base class's navigate.
     */
    fun onConfirm(key: Key) = navigate(key)

}
