/*
 * Drives the family-plan-activated dialog. Creating it calls the repository's activation-alert
 * update once. dismiss pops the dialog's route, and invite opens an auto-login page in an external
 * browser that carries the session token, the device id and an encoded, language-specific invite
 * page. Coroutines run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package hk.norrezo.feature.account.dialog.family.activated

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.dialog.family.FamilyPlanRepository
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyPlanActivatedViewModel @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
    private val offlineModeProvider: INetworkManager,
    private val repository: FamilyPlanRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {
    init {
        viewModelScope.launch {
            repository.updateActivationAlert()
        }
    }

    fun dismiss() {
        navController.run {
            // The inclusive pop removes the dialog's own destination as well as any entries above
            // it.
            it.popBackStack("dialog/family-plan/activated", true)
        }
    }

    fun invite() {
        viewModelScope.launch {
            // When offline, only a short toast is shown and no browser action is dispatched.
            if (offlineModeProvider.offlineMode()) {
                Toast.makeText(applicationContext, R.string.dialog_online_required_message, Toast.LENGTH_SHORT).show()
                return@launch
            }
            // Any exception while building the URL or dispatching is caught and discarded, so
            // invite then does nothing.
            kotlin.runCatching {
                val language =
                    when (languageManager.language()) {
                        Language.English -> "en_US"
                        Language.TraditionalChinese -> "zh_HK"
                    }
                // The callback is encoded so its '#', '?' and '=' stay inside the outer URL
                // parameter; for example, '?i=1' becomes '%3Fi%3D1'.
                val callbackUrl = URLEncoder.encode(
                    "https://music-service.example/mobile/index.html#/$language/invite?i=1",
                    "utf-8",
                )
                val url =
                    "https://music-service.example/mobile/autologin.jsp?MTGLOGONTOKEN=${sessionManager.token()}&DEVICEID=${sessionManager.deviceId()}&URL=$callbackUrl"
                actionDispatcher.execute(Action.ExternalBrowser.Url(url))
            }
        }
    }
}
