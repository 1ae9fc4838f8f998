package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.LandingBannerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects an upstream [MoovData] stream down to the banner items list.
 */
internal class BannerItemsFlow(
    private val flow: Flow<MoovData>,
): Flow<List<LandingBannerResponse.Item>> {

    /**
     * Each collect starts a fresh upstream collection and forwards only banner item lists.
     */
    override suspend fun collect(collector: FlowCollector<List<LandingBannerResponse.Item>>) {
        flow.collect(BannerItemsCollector(collector))
    }
}
