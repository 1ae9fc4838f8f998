/*
 * Turns offline mode off by calling the offline-mode use case with false inside a coroutine.
 */
package hk.norrezo.ui.screen.account.dialog.family.offline

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.ui.screen.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FamilyPlanRequireOnlineViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val switchOfflineModeUseCase: SwitchOfflineModeUseCase,
) : BaseViewModel(applicationContext) {
    /**
     * Returns at once, and the use case runs in viewModelScope, so it is cancelled if this view
     * model is cleared before it finishes.
     */
    fun switchToOnline() {
        viewModelScope.launch {
            switchOfflineModeUseCase(false)
        }
    }
}
