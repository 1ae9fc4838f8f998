/*
 * Backs the About screen by exposing the app's display version as a StateFlow and turning screen
 * events into a back navigation or an ActionDispatcher request to open a fixed page in an external
 * browser.
 */
package hk.norrezo.feature.setting.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val navController: NavControllerProvider,
    private val actionDispatcher: ActionDispatcher,
    clientInfo: ClientInfo,
) : ViewModel() {

    /**
     * The flow holds one constant value, and Lazily starts it at the first subscriber, so
     * collectors see the empty initial value only until that first emission.
     */
    val appVersion: StateFlow<String> = flowOf(clientInfo.displayVersion)
        .stateIn(viewModelScope, SharingStarted.Lazily, "")

    fun onNavigation() {
        // run only scopes the call, so popBackStack is invoked on the injected provider itself.
        navController.run { popBackStack() }
    }

    fun onTnc() {
        // Each link handler sends its own fixed address, and the dispatcher decides how the
        // browser is opened.
        actionDispatcher.execute(Action.ExternalBrowser.Url("https://info.streaming.example/apptnc"))
    }

    fun onTermsOfUse() {
        actionDispatcher.execute(Action.ExternalBrowser.Url("https://info.streaming.example/website"))
    }

    fun onPrivacyStatement() {
        actionDispatcher.execute(Action.ExternalBrowser.Url("https://info.streaming.example/pics"))
    }
}
