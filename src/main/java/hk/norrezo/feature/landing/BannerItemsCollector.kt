package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.LandingBannerResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the items of the [LandingBannerResponse] carried by each [MoovData],
 * skipping the emit for any other payload or a missing item list.
 */
internal class BannerItemsCollector<T>(
    private val collector: FlowCollector<List<LandingBannerResponse.Item>>,
) : FlowCollector<T> {

    /**
     * A LandingBannerResponse whose dataObject is null produces no emission, so downstream keeps
     * its previous list.
     */
    override suspend fun emit(value: T) {
        ((value as MoovData).data as? LandingBannerResponse)?.dataObject
            ?.let { collector.emit(it) }
    }
}
