/*
 * Maps each cancel-subscription response to a UI state as it arrives and forwards it downstream,
 * one emission per upstream value.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.feature.account.member.component.CancelSubscriptionUiState

import kotlinx.coroutines.flow.FlowCollector

class CancelSubscriptionFlowCollector(private val collector: FlowCollector<CancelSubscriptionUiState>) :
    FlowCollector<CancelSubscriptionResponse?> {
    override suspend fun emit(value: CancelSubscriptionResponse?) {
        // A null response, a null buttonUI or any other ButtonUI variant all yield None; only Text
        // carries its text and description through.
        collector.emit(
            when (val buttonUI = value?.buttonUI) {
                is CancelSubscriptionResponse.ButtonUI.Text -> CancelSubscriptionUiState.Text(
                    text = buttonUI.text,
                    description = buttonUI.description
                )

                else -> CancelSubscriptionUiState.None
            }
        )
    }
}
