package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the [LandingPersonalizeResponse] carried by each [MoovData],
 * skipping the emit for any other payload.
 */
internal class PersonalizeResponseCollector<T>(
    private val collector: FlowCollector<LandingPersonalizeResponse>,
) : FlowCollector<T> {

    /**
     * The cast to MoovData is unchecked by the generic type, so a non-MoovData value throws
     * ClassCastException here.
     */
    override suspend fun emit(value: T) {
        ((value as MoovData).data as? LandingPersonalizeResponse)
            ?.let { collector.emit(it) }
    }
}
