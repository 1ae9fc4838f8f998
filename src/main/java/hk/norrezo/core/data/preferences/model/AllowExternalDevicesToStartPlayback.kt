/*
 * Reads a stored boolean preference as a flow, treating an unset key as true, and writes new
 * values through the repository's data store.
 */
package hk.norrezo.core.data.preferences.model

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AllowExternalDevicesToStartPlayback(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    /**
     * The key name is what identifies the stored value, so renaming it would make existing values
     * read as unset and fall back to true.
     */
    override val key = booleanPreferencesKey("allow_external_devices_to_start_playback")

    // Defaults to allowed when the preference has never been set
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: true }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { it[key] = t }
    }
}
