/*
 * Turns button-settings responses into a Boolean flow; each collect feeds the upstream through a
 * new VisibleButtonMapCollector, which emits false when there is no VIU button.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleButtonMapFlow(
    private val upstream: Flow<ButtonSettingsResponse?>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(VisibleButtonMapCollector(collector))
  }
}
