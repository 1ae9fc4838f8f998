/*
 * Links the dark-mode screen to DarkModeUseCase. Invoking the use case gives a flow of modes,
 * which is exposed as uiState, and switchDarkMode writes a new choice back through update.
 */
package hk.norrezo.ui.screen.setting.darkmode

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.constant.DarkMode
import hk.norrezo.domain.setting.DarkModeUseCase
import hk.norrezo.ui.screen.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DarkModeViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val darkModeUseCase: DarkModeUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * Lazily starts collecting at the first subscriber and never stops while the ViewModel lives.
     * Before the first emission, observers see SystemDefault.
     */
    val uiState: StateFlow<DarkModeUiState> = darkModeUseCase()
        .map { DarkModeUiState(mode = it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, DarkModeUiState())

    /**
     * Nothing local changes here, so uiState updates only when the use case's flow emits the new
     * mode.
     */
    fun switchDarkMode(darkMode: DarkMode) {
        darkModeUseCase.update(darkMode)
    }
}
