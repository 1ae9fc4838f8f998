/*
 * Exposes the stored Bluetooth lyrics preference to the screen and writes the user's choice back.
 * Reads come from the BluetoothLyrics flow and writes go through its edit call on the IO
 * dispatcher, so the screen sees a change only once that flow emits it.
 */
package hk.norrezo.ui.screen.setting.lyircs

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.BluetoothLyrics
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LyricsViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    repository: PreferencesRepository
) : BaseViewModel(applicationContext) {
    private val bluetoothLyrics = BluetoothLyrics(repository)
    /**
     * Starts collecting at the first subscriber and keeps going until the view model is cleared;
     * before the first emission it reports false.
     */
    val enableBluetoothLyrics: StateFlow<Boolean> = bluetoothLyrics.flow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false
    )

    fun onSelect(value: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                bluetoothLyrics.edit(value)
            }
        }
    }
}
