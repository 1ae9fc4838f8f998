/*
 * Backs the upgrade dialog by turning the session user and the current language into its title and
 * message. It also offers two separate actions: closing the dialog or running the upgrade use
 * case.
 */
package hk.norrezo.ui.screen.account.dialog.upgrade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.User
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.navigation.Route

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeViewModel @Inject constructor(
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val navController: NavControllerProvider,
    private val upgradeUseCase: UpgradeUseCase,
) : ViewModel() {

    /**
     * A snapshot of the session user taken at construction; it emits once and does not follow
     * later session changes.
     */
    val user: Flow<User> = flowOf(sessionManager.user())

    /**
     * combine waits for both flows to emit, so the state stays at its all-null default until then.
     * Lazily starts on the first collector and keeps running afterwards.
     */
    val uiState: StateFlow<UpgradeUiState> = combine(
        user, languageManager.language
    ) { user, language -> UpgradeUiState(user.message2(language), user.message(language)) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, UpgradeUiState())

    fun onNavigation() {
        navController.invoke {
            // inclusive = true also removes the Upgrade dialog entry itself.
            it.popBackStack(Route.Dialog.Upgrade, inclusive = true)
        }
    }

    fun upgrade() {
        // If the ViewModel is cleared first, the call is cancelled.
        viewModelScope.launch {
            upgradeUseCase.invoke()
        }
    }
}
