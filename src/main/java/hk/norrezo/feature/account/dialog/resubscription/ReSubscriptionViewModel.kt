/*
 * Handles the re-subscription dialog: dismissing pops the back stack, while renewing builds a
 * renewal link from device details, session values and the current language, then asks the action
 * dispatcher to open it in an external browser. The link is built on a background coroutine, and
 * any exception there is only printed, so the browser simply does not open.
 */
package hk.norrezo.feature.account.dialog.resubscription

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Language
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ReSubscriptionViewModel @Inject constructor(
    private val clientInfo: ClientInfo,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
    private val navController:NavControllerProvider,
) : ViewModel() {
    fun onDismiss() {
        // Closes the dialog by popping the current destination through the provided nav
        // controller.
        navController.run { it.popBackStack() }
    }

    fun renew() {
        // Runs on Dispatchers.Default inside viewModelScope, so the work is cancelled if the view
        // model is cleared before it finishes.
        viewModelScope.launch (Dispatchers.Default){
            try {
                // Uri.Builder percent-encodes each query value, including the nested redirect URL,
                // and appendQueryParameter returns the same builder, so later appends extend this
                // one.
                var uri = Uri.Builder()
                    .scheme("https")
                    .authority("reg.subscription.example")
                    .appendPath("reg")
                    .appendPath("mtg")
                    .appendPath("addCookieRedirect.do")
                    .appendQueryParameter("redirect_url", "https://reg.subscription.example/reg/mtg/subscriptionRenew.do")
                    .appendQueryParameter("model", clientInfo.model)
                    .appendQueryParameter("os", clientInfo.os)
                    .appendQueryParameter("device_name", clientInfo.deviceName)
                    .appendQueryParameter("os_version", clientInfo.osVersion)
                    .appendQueryParameter("mtg_session_id", sessionManager.session())
                    .appendQueryParameter("connect", "Phone")
                    .appendQueryParameter("last_login_id", sessionManager.userId())
                    .appendQueryParameter("client_version", clientInfo.version)
                    .appendQueryParameter("notify_id", sessionManager.firebaseToken())
                    .appendQueryParameter("device_type", "Android")
                    .appendQueryParameter("brand", clientInfo.deviceBrand)
                    .appendQueryParameter("device_id", sessionManager.deviceId())
                // As an expression, this when must cover every Language value to compile, so a new
                // language needs its own branch here.
                val lang = when(languageManager.language()){
                    Language.English -> "en_US"
                    Language.TraditionalChinese -> "zh_HK"
                }
                uri = uri.appendQueryParameter("lang", lang)
                actionDispatcher.execute(Action.ExternalBrowser.Url(uri.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
