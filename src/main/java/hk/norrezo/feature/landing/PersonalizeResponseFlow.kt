/*
 * Wraps a MoovData flow so that each collect runs the upstream through
 * PersonalizeResponseCollector, which forwards only LandingPersonalizeResponse payloads; nothing
 * runs until collect is called.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects an upstream [MoovData] stream down to the personalize response.
 */
internal class PersonalizeResponseFlow(
    private val flow: Flow<MoovData>,
): Flow<LandingPersonalizeResponse> {

    override suspend fun collect(collector: FlowCollector<LandingPersonalizeResponse>) {
        flow.collect(PersonalizeResponseCollector(collector))
    }
}
