/*
 * Maps each incoming banner item list to a RotateBannerUiState and forwards it downstream,
 * dropping values that fail to convert.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.feature.landing.component.RotateBannerUiState
import kotlinx.coroutines.flow.FlowCollector

class RotateBannerFlowCollector(
    private val collector: FlowCollector<RotateBannerUiState>
) : FlowCollector<List<LandingBannerResponse.Item>?> {

    override suspend fun emit(value: List<LandingBannerResponse.Item>?) {
        // A null list makes the !! throw, so a null upstream value is logged and skipped rather
        // than emitted or rethrown.
        val uiState = try {
            RotateBannerUiState(
                items = value!!.map { item ->
                    RotateBannerUiState.ItemUiState(
                        bannerId = item.bannerId,
                        key = item.key,
                        imageUrl = item.image,
                    )
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (uiState != null) collector.emit(uiState)
    }
}
