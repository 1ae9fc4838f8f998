/*
 * Hilt view model for the payment-failed dialog that reads its navigation route from saved state
 * and exposes the route's message as a state flow.
 */
package hk.norrezo.ui.screen.account.dialog.payment

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PaymentFailedViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(applicationContext) {
    /**
     * toRoute decodes the arguments of the PaymentFailed destination.
     */
    private val route = savedStateHandle.toRoute<Route.Dialog.PaymentFailed>()

    /**
     * Seeded once from the route, and nothing in this class updates it.
     */
    val message = MutableStateFlow(route.message)
}
