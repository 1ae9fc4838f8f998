/*
 * Backs the credit card expiry dialog by exposing a message built from the session user and the
 * current language. It also offers a back-navigation step and a request to change the payment
 * method, which is handed to the action dispatcher.
 */
package hk.norrezo.feature.account.dialog.expiry.creditcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CreditCardExpiryViewModel @Inject constructor(
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
) : ViewModel() {

    /**
     * The user is read only once, when the view model is built, so only language changes emit a
     * new message; the value stays null until the first collector subscribes.
     */
    val message: StateFlow<String?> = combine(
        flowOf(sessionManager.user()),
        languageManager.language,
    ) { user, language ->
        user.message(language)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun onNavigation() {
        navController.run { it.popBackStack() }
    }

    fun updatePaymentMethod() {
        actionDispatcher.execute(Action.ChangePaymentMethod)
    }

}
