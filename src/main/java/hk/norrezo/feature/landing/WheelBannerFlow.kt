/*
 * Turns a flow of nullable personalize responses into wheel-banner UI states; each collect call
 * subscribes upstream and routes every value through WheelBannerFlowCollector.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import hk.norrezo.feature.landing.component.WheelBannerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WheelBannerFlow(
    private val upstream: Flow<LandingPersonalizeResponse?>
) : Flow<WheelBannerUiState> {
    override suspend fun collect(collector: FlowCollector<WheelBannerUiState>) {
        upstream.collect(WheelBannerFlowCollector(collector))
    }
}
