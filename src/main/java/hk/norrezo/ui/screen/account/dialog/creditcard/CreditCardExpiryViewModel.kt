/*
 * Backs a dialog that shows a per-user message in the current language and sends the user to a web
 * page for changing the payment method.
 */
package hk.norrezo.ui.screen.account.dialog.creditcard

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.domain.account.ChangePaymentMethodUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CreditCardExpiryViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    sessionManager: SessionManagerProvider,
    languageManager: LanguageManager,
    private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * The user is read once when the view model is built, so only language changes re-run the
     * mapping. The value stays null until something collects it and the first pair arrives.
     */
    val message = combine(
        flowOf(sessionManager.user()),
        languageManager.language,
    ) { user, language ->
        user.message(language)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    fun updatePaymentMethod() {
        viewModelScope.launch {
            val returnUrl = "change-payment-method"
            val url = changePaymentMethodUseCase()
            // Single-top launch keeps a repeated tap from stacking a second copy of the web
            // destination if it is already on top.
            navigate(Route.Web(returnUrl, url), builder = { launchSingleTop = true })
        }
    }
}
