/*
 * Handles the dialog's confirm action: updatePaymentMethod gets a value from
 * ChangePaymentMethodUseCase and navigates to a web route built from it, through BaseViewModel's
 * navigate.
 */
package hk.norrezo.ui.screen.account.dialog.suspend

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.domain.account.ChangePaymentMethodUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountSuspendTwoButtonViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
) : BaseViewModel(applicationContext) {

    fun updatePaymentMethod() {
        // The use case runs inside the coroutine, so navigation happens only after it returns. The
        // work is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            navigate(
                Route.Web(
                    "change-payment-method",
                    changePaymentMethodUseCase()
                ),
                false,
                false,
                false,
                true
            )
        }
    }
}
