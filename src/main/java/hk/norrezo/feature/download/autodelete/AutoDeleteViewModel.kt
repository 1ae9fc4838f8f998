/*
 * Exposes the stored download auto-delete setting as a StateFlow for the screen and writes toggles
 * back through the same DownloadAutoDelete wrapper. Back navigation just pops the current
 * destination from the provided controller.
 */
package hk.norrezo.feature.download.autodelete

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadAutoDelete
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AutoDeleteViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    repository: PreferencesRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {

    private val _autoDelete: DownloadAutoDelete = DownloadAutoDelete(repository)
    /**
     * Collection starts on the first subscriber and lasts as long as viewModelScope; until the
     * stored value arrives, readers see false.
     */
    val autoDelete: StateFlow<Boolean> = _autoDelete.flow
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onNavigation() {
        navController.run {
            popBackStack()
        }
    }

    fun onValueChanged(enabled: Boolean) {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first;
        // autoDelete changes only when the stored flow emits.
        viewModelScope.launch {
            _autoDelete.edit(enabled)
        }
    }
}
