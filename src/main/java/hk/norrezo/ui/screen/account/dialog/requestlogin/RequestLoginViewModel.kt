/*
 * Relays the login dialog's actions: dismissing pops the dialog off the back stack, while login
 * and sign-up each call the same use case with a different mode string.
 */
package hk.norrezo.ui.screen.account.dialog.requestlogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.domain.account.SignUpLoginUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RequestLoginViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val signUpLoginUseCase: SignUpLoginUseCase,
) : ViewModel() {

    fun onDismiss() {
        // Passing true also removes the "dialog/login" entry itself, not just entries above it.
        navController { it.popBackStack("dialog/login", true) }
    }

    fun onLogin() {
        // Launched in viewModelScope, so the use case call is cancelled if this view model is
        // cleared first.
        viewModelScope.launch {
            signUpLoginUseCase("login")
        }
    }

    fun onSignUp() {
        viewModelScope.launch {
            signUpLoginUseCase("sign-up")
        }
    }
}
