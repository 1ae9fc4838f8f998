/*
 * Exposes nullable cancel-subscription responses as UI states: each collect gathers the upstream
 * once, mapping every value through a fresh CancelSubscriptionMapCollector.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelSubscriptionMapFlow(
    private val upstream: Flow<CancelSubscriptionResponse?>,
) : Flow<CancelSubscriptionUiState> {
  override suspend fun collect(collector: FlowCollector<CancelSubscriptionUiState>) {
    upstream.collect(CancelSubscriptionMapCollector(collector))
  }
}
