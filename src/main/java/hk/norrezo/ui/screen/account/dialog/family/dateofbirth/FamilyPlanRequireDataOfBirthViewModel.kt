/*
 * Holds the date of birth picked in a family plan dialog and sends it to the server when the user
 * activates. onDateChanged and the init block write the dateOfBirth flow, uiState mirrors it for
 * the screen, and onActivate reads it. The route's action decides whether the date goes through
 * updatePlan or updateDateOfBirth. After a successful update the code starts auto-login, then
 * closes the dialog.
 */
package hk.norrezo.ui.screen.account.dialog.family.dateofbirth

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.feature.account.model.DateOfBirth
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.account.dialog.family.FamilyPlanRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyPlanRequireDataOfBirthViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val repository: FamilyPlanRepository,
    private val workManager: WorkManagerProvider,
) : BaseViewModel(applicationContext) {
    /**
     * Decoded once from saved state; only its action field is read, in onActivate.
     */
    private val route: Route.Account.FamilyPlan.RequireDateOfBirth = savedStateHandle.toRoute()

    private val dateOfBirth = MutableStateFlow(DateOfBirth())

    /**
     * Every dateOfBirth change maps to a fresh UI state, and the given initial value is shown
     * until the first mapping arrives.
     */
    val uiState: StateFlow<FamilyPlanRequireDataOfBirthUiState> =
        dateOfBirth.map { FamilyPlanRequireDataOfBirthUiState(dateOfBirth = it) }
            .stateInViewModelScope(initialValue = FamilyPlanRequireDataOfBirthUiState())

    init {
        // Preselect the date 14 years before today
        val default = Calendar.getInstance()
        default.set(Calendar.YEAR, default.get(Calendar.YEAR) - 14)

        dateOfBirth.value = DateOfBirth(
            year = default.get(Calendar.YEAR),
            month = default.get(Calendar.MONTH) + 1,
            day = default.get(Calendar.DAY_OF_MONTH),
        )

        // Launched without waiting, so construction finishes before the alert update completes.
        viewModelScope.launch {
            repository.updateActivationAlert()
        }
    }

    fun onActivate() {
        viewModelScope.launch {
            val dob = dateOfBirth.value
            // An invalid date ends the coroutine here, so neither repository call, the
            // auto-login nor onBack runs.
            if (!dob.isValid()) return@launch

            try {
                // Only this exact string picks updatePlan, and any other action updates the date
                // of birth.
                if (route.action == "update-plan") {
                    repository.updatePlan(dob.toServerString())
                } else {
                    repository.updateDateOfBirth(dob.toServerString())
                }
            } catch (e: Exception) {
                // A failed update leaves the dialog open, so the user can try again.
                return@launch
            }
            // Reached only after the repository call returns without throwing.
            workManager.autoLogin("update_dob")
            delay(300)
            onBack()
        }
    }

    fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
        // Stored without validation, because isValid is checked only in onActivate.
        dateOfBirth.value = DateOfBirth(year, month, dayOfMonth)
    }
}
