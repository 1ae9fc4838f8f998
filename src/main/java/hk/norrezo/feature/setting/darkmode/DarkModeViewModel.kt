/*
 * Keeps the stored dark-mode choice as observable UI state and lets the user change it. The "mode"
 * string is read from the preferences that DarkModeConfiguration supplies, mapped to a DarkMode
 * and held as a StateFlow, while switchDarkMode turns a DarkMode into an integer and passes it to
 * DarkModeConfiguration.
 */
package hk.norrezo.feature.setting.darkmode

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.DarkMode
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class DarkModeViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) : ViewModel() {
    private val darkModeConfiguration = DarkModeConfiguration()
    private val sharedPreferences: SharedPreferences =
        darkModeConfiguration.getSharedPreference(applicationContext)
    private val flowSharedPreferences = FlowSharedPreferences(sharedPreferences)
    private val defaultNightMode = flowSharedPreferences.getString("mode").asFlow()
    /**
     * Any stored value other than "enable" or "disable", including a missing one, becomes
     * SystemDefault. Until the first value arrives, subscribers see a default DarkModeUiState(),
     * and collection starts at the first subscriber.
     */
    val uiState: StateFlow<DarkModeUiState> = defaultNightMode.map {
        DarkModeUiState(
            mode = when (it) {
                "enable" -> DarkMode.Enable
                "disable" -> DarkMode.Disable
                else -> DarkMode.SystemDefault
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, DarkModeUiState())

    fun switchDarkMode(darkMode: DarkMode) {
        try {
            // SystemDefault maps to -1, Enable to 2 and Disable to 1.
            var mode = -1
            when (darkMode) {
                DarkMode.SystemDefault -> mode = -1
                DarkMode.Enable -> mode = 2
                DarkMode.Disable -> mode = 1
            }
            darkModeConfiguration.updateConfiguration(applicationContext, mode = mode)
        } catch (ex: Exception) {
            // Errors are only printed, so a failed update leaves uiState as it was and the caller
            // is not told.
            ex.printStackTrace()
        }
    }
}
