/*
 * View model for the re-subscription dialog, created through Hilt. onDismiss pops the navigation
 * back stack through the injected provider. renew runs the re-subscription use case.
 */
package hk.norrezo.ui.screen.account.dialog.resubscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.domain.account.ReSubscriptionUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ReSubscriptionViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val reSubscriptionUseCase: ReSubscriptionUseCase,
) : ViewModel() {

    fun onDismiss() {
        navController {
            it.popBackStack()
        }
    }

    fun renew() {
        // The use case runs in viewModelScope, so it is cancelled if this view model is cleared
        // before it finishes.
        viewModelScope.launch {
            reSubscriptionUseCase()
        }
    }
}
