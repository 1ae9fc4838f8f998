/*
 * Reads and writes one boolean preference under a fixed key: the flow turns each snapshot from the
 * repository into this key's value, and edit stores a new value through the repository's data
 * source.
 */
package hk.norrezo.core.data.preferences.model.player

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BluetoothLyrics(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("enable_bluetooth_lyrics")

    // Emits true only when the stored value is true; unset counts as false
    override val flow: Flow<Boolean> = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            repository.flow.collect {
                collector.emit(it[key] == true)
            }
        }
    }

    override suspend fun edit(t: Boolean) {
        // The value written here replaces any earlier one; nothing in this class removes the key
        // to bring back the unset state that reads as false.
        repository.dataSource.edit { it[key] = t }
    }
}
