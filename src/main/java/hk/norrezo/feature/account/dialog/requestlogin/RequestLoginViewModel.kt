/*
 * Backs the login-request dialog: login and sign-up each log an analytics event, then launch a
 * coroutine that hands requireNetwork a navigation callback and a toast callback. Dismissing pops
 * the dialog off the back stack.
 */
package hk.norrezo.feature.account.dialog.requestlogin

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.requireNetwork
import hk.norrezo.feature.account.R
import hk.norrezo.feature.analytics.logEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RequestLoginViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val networkManager: INetworkManager,
    internal val navController: NavControllerProvider,
) : ViewModel() {

    private suspend fun showRequiredNetworkToast() {
        // Toasts must be shown on the main thread, so this switches there, since the callback may
        // run on another dispatcher.
        withContext(Dispatchers.Main) {
            Toast
                .makeText(
                    applicationContext,
                    R.string.blocker_view_subtitle_need_online_access,
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

    fun onDismiss() {
        navController.run {
            // The inclusive flag also removes the "dialog/login" entry itself, not only the
            // entries above it.
            it.popBackStack("dialog/login", true)
        }
    }

    fun onLogin() {
        logEvent("begin_login")
        // Launched in viewModelScope, so the work is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            networkManager.requireNetwork({
                navController.run {
                    it.navigate("session/login")
                }
            }, { showRequiredNetworkToast() })
        }
    }

    fun onSignUp() {
        logEvent("begin_sign_up")
        viewModelScope.launch {
            // Same flow as onLogin, but the route is "session/registration".
            networkManager.requireNetwork({
                navController.run {
                    it.navigate("session/registration")
                }
            }, { showRequiredNetworkToast() })
        }
    }

}
