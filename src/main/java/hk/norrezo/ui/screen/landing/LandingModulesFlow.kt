/*
 * Adapts a flow of landing responses into a flow of module UI-state lists. Each collect wraps the
 * downstream collector in LandingModulesCollector and collects the upstream flow again.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.api.model.landing.LandingBodyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LandingModulesFlow(
    private val flow: Flow<LandingBodyResponse?>,
) : Flow<List<Any>?> {
    override suspend fun collect(collector: FlowCollector<List<Any>?>) {
        flow.collect(LandingModulesCollector(collector))
    }
}
