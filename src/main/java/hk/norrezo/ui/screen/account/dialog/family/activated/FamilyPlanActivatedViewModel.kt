/*
 * Backs the family plan activated dialog. Creating the view model starts an update of the
 * activation alert in the repository. Dismissing removes the dialog from the back stack. Inviting
 * gets a URL from the maintenance use case and opens it as a web route in the dialog's place.
 */
package hk.norrezo.ui.screen.account.dialog.family.activated

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.domain.account.familyplan.FamilyPlanAccountMaintenanceUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.dialog.family.FamilyPlanRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyPlanActivatedViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val repository: FamilyPlanRepository,
    private val familyPlanAccountMaintenanceUseCase: FamilyPlanAccountMaintenanceUseCase,
) : BaseViewModel(applicationContext) {

    init {
        // Runs once for each view model instance, so the alert update happens when the dialog's
        // view model is created, not on every recomposition.
        viewModelScope.launch {
            repository.updateActivationAlert()
        }
    }

    fun dismiss() {
        navController.run {
            // Setting inclusive to true pops the Activated entry itself as well as anything above
            // it, so the dialog closes.
            it.popBackStack(
                Route.Account.FamilyPlan.Activated,
                inclusive = true,
            )
        }
    }

    fun invite() {
        viewModelScope.launch {
            // Navigation waits until the use case returns the URL, because both run in order
            // inside the same coroutine.
            val url = familyPlanAccountMaintenanceUseCase()
            // Popping this dialog replaces it with the web page, so going back does not return
            // here.
            navigate(
                Route.Web("family-plan", url),
                builder = { popUpTo(Route.Account.FamilyPlan.Activated) { inclusive = true } },
            )
        }
    }
}
