/*
 * Builds the upgrade dialog's text from the session user and the current language, and exposes it
 * as a StateFlow. It also handles the dialog's two actions: closing the dialog through the
 * navigation provider, and sending an upgrade action to the dispatcher.
 */
package hk.norrezo.feature.account.dialog.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class UpgradeViewModel @Inject constructor(
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * sessionManager.user() is read once, when the view model is built, and flowOf emits only that
     * value, so later session changes never reach the dialog.
     */
    val user: Flow<User> = flowOf(sessionManager.user())

    /**
     * combine emits again on each language change, reusing the single user value. Until both flows
     * emit, and until the first collector starts sharing lazily, collectors see UpgradeUiState()
     * with a null title and message.
     */
    val uiState: StateFlow<UpgradeUiState> = combine(
        user,
        languageManager.language,
    ) { currentUser, language ->
        UpgradeUiState(
            title = currentUser.message2(language),
            message = currentUser.message(language),
        )
    }.flowOn(Dispatchers.Default).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = UpgradeUiState(),
    )

    fun onNavigation() {
        // Close the upgrade dialog, removing its own entry from the back stack
        navController.run {
            it.popBackStack("dialog/upgrade", true)
        }
    }

    fun upgrade() {
        // This only sends the action; it does not change navigation.
        actionDispatcher.execute(Action.Upgrade)
    }
}
