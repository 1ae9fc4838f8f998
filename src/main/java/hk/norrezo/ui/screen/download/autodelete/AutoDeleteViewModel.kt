/*
 * Exposes the download auto-delete preference as a StateFlow and writes changes back through
 * DownloadAutoDelete built over the injected PreferencesRepository.
 */
package hk.norrezo.ui.screen.download.autodelete

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadAutoDelete
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AutoDeleteViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    repository: PreferencesRepository,
) : BaseViewModel(applicationContext) {
    private val _autoDelete = DownloadAutoDelete(repository)
    /**
     * Collection starts on the first subscriber and lasts for viewModelScope; before the first
     * stored value arrives, subscribers see false.
     */
    val autoDelete: StateFlow<Boolean> = _autoDelete.flow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false,
    )

    /**
     * Writes inside viewModelScope, and the screen shows the new choice only once the stored flow
     * emits it through autoDelete.
     */
    fun onValueChanged(value: Boolean) {
        viewModelScope.launch {
            _autoDelete.edit(value)
        }
    }
}
