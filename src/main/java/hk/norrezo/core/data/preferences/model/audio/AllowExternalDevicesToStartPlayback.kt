/*
 * Stores whether external devices may start playback as a boolean in the shared preferences store.
 * The value is read as a flow and written through edit.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AllowExternalDevicesToStartPlayback(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("allow_external_devices_to_start_playback")
    /**
     * An absent key reads as true, so playback from external devices is allowed until false is
     * written.
     */
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: true }
    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
