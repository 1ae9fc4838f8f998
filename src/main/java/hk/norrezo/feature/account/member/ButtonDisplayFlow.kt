/*
 * Maps each upstream button settings response to a Boolean display flag by collecting the upstream
 * through a ButtonDisplayCollector wrapping the downstream collector.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ButtonDisplayFlow(
    private val upstream: Flow<ButtonSettingsResponse?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        upstream.collect(
            ButtonDisplayCollector(collector)
        )
    }
}
