/*
 * Turns a flow of nullable banner item lists into rotate-banner UI states; each collect call
 * subscribes upstream and hands every value to RotateBannerFlowCollector.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.feature.landing.component.RotateBannerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RotateBannerFlow(
    private val upstream: Flow<List<LandingBannerResponse.Item>?>
) : Flow<RotateBannerUiState> {
    override suspend fun collect(collector: FlowCollector<RotateBannerUiState>) {
        upstream.collect(RotateBannerFlowCollector(collector))
    }
}
