/*
 * Converts each nullable cancel-subscription response into a UI state and passes it to a
 * downstream collector, with one emission per value.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.ui.screen.account.member.component.CancelSubscriptionUiState
import kotlinx.coroutines.flow.FlowCollector

class CancelSubscriptionMapCollector(
    private val downstream: FlowCollector<CancelSubscriptionUiState>,
) : FlowCollector<CancelSubscriptionResponse?> {
  override suspend fun emit(value: CancelSubscriptionResponse?) {
    // Only a Text button becomes a Text state; a null response, a null button or any other button
    // kind emits None.
    downstream.emit(
        value = when (val buttonUI = value?.buttonUI) {
          is CancelSubscriptionResponse.ButtonUI.Text -> {
            CancelSubscriptionUiState.Text(
                text = buttonUI.text,
                description = buttonUI.description,
            )
          }
          else -> CancelSubscriptionUiState.None
        })
  }
}
