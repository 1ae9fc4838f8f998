/*
 * Converts each personalize response into a WheelBannerUiState and passes it to the downstream
 * collector, skipping responses that cannot be converted.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import hk.norrezo.feature.landing.component.WheelBannerUiState
import kotlinx.coroutines.flow.FlowCollector

class WheelBannerFlowCollector(
    private val collector: FlowCollector<WheelBannerUiState>
) : FlowCollector<LandingPersonalizeResponse?> {

    override suspend fun emit(value: LandingPersonalizeResponse?) {
        // A missing title becomes an empty string, but a null response or null data list throws at
        // !!, which is caught, logged and turns into no emission.
        val uiState = try {
            WheelBannerUiState(
                title = value?.title ?: "",
                items = value?.data!!.map { item ->
                    WheelBannerUiState.ItemUiState(
                        key = item.key,
                        thumbnail = item.thumbnail,
                        title = item.title,
                        subtitle = item.subtitle,
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (uiState != null) collector.emit(uiState)
    }
}
