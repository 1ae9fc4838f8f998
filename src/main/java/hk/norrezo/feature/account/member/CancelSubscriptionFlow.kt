/*
 * Adapts a stream of nullable cancel-subscription responses into UI states by routing each
 * upstream value through CancelSubscriptionFlowCollector, which emits straight to the downstream
 * collector.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelSubscriptionFlow(private val upstream: Flow<CancelSubscriptionResponse?>) :
    Flow<CancelSubscriptionUiState> {
    override suspend fun collect(collector: FlowCollector<CancelSubscriptionUiState>) {
        upstream
            .collect(CancelSubscriptionFlowCollector(collector))
    }
}
