/*
 * Holds the date chosen in a date-of-birth dialog and sends it when the user activates. The
 * private dateOfBirth flow is the single source of truth, and uiState is derived from it. Init
 * seeds a default date and calls updateActivationAlert. onDateChanged replaces the date.
 * onActivate validates it, sends an update picked by the "action" argument, starts autoLogin, then
 * closes the dialog through onDismiss.
 */
package hk.norrezo.feature.account.dialog.family.dateofbirth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.feature.account.dialog.family.FamilyPlanRepository
import hk.norrezo.feature.account.model.DateOfBirth
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FamilyPlanRequireDataOfBirthViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navController: NavControllerProvider,
    private val repository: FamilyPlanRepository,
    private val workManager: WorkManagerProvider,
) : ViewModel() {

    /**
     * Read once from the navigation arguments. Only the exact value "update-plan" selects
     * updatePlan; any other value, including null, selects updateDateOfBirth.
     */
    private val action: String? = savedStateHandle["action"]
    private val dateOfBirth = MutableStateFlow(DateOfBirth())
    /**
     * With SharingStarted.Lazily, mapping begins at the first collector and then lasts for
     * viewModelScope; until then collectors see the default UiState.
     */
    val uiState: StateFlow<FamilyPlanRequireDataOfBirthUiState> = dateOfBirth.map {
        FamilyPlanRequireDataOfBirthUiState(selectedDateOfBirth = it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, FamilyPlanRequireDataOfBirthUiState())

    init {
        // Set default date of birth to be 14 years old
        val calendar = Calendar.getInstance()
        // Only the year is shifted back by 14, so the month and day stay today's.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 14)
        // Calendar.MONTH is zero-based, so adding 1 gives months 1–12; for example, MONTH 0
        // becomes month 1.
        dateOfBirth.value = DateOfBirth(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
        )

        viewModelScope.launch {
            repository.updateActivationAlert()
        }
    }

    fun onActivate() {
        viewModelScope.launch {
            val dob = dateOfBirth.value
            // An invalid date returns early from the coroutine, so no update is sent and the dialog
            // stays open.
            if (!dob.isValid()) return@launch
            try {
                if (action == "update-plan") {
                    repository.updatePlan(dob.toServerString())
                } else {
                    repository.updateDateOfBirth(dob.toServerString())
                }
            } catch (e: Exception) {
                // A failed update leaves the dialog open, so the user can try again.
                return@launch
            }
            // This is reached only after the update call returns without throwing.
            workManager.autoLogin("update_dob")
            delay(300)
            onDismiss()
        }
    }

    fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
        // Any values are stored unchecked here; validity is enforced only in onActivate.
        dateOfBirth.value = DateOfBirth(year, month, dayOfMonth)
    }

    fun onDismiss() {
        // Pop this dialog off the back stack, including its own destination
        navController.run {
            it.popBackStack("dialog/family-plan/require-date-of-birth/{action}", true)
        }
    }
}
