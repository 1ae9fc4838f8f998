/*
 * Backs the login-required dialog: dismissing pops the dialog route through the injected nav
 * controller, while sign-up and login each launch the same use case in viewModelScope with a
 * different action string.
 */
package hk.norrezo.ui.screen.account.dialog.requirelogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.domain.account.SignUpLoginUseCase
import hk.norrezo.navigation.Route
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequireLoginViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val signUpLoginUseCase: SignUpLoginUseCase,
) : ViewModel() {
    fun onDismiss() {
        navController {
            // inclusive = true also removes the dialog's own entry, closing it.
            it.popBackStack(Route.Dialog.RequireLogin, inclusive = true)
        }
    }

    fun onSignUp() {
        viewModelScope.launch {
            signUpLoginUseCase("sign-up")
        }
    }

    fun onLogin() {
        viewModelScope.launch {
            signUpLoginUseCase("login")
        }
    }
}
