/*
 * Exposes one boolean setting, stored under its own key in the shared preferences store, as a Flow
 * of current values, and writes changes back through that store's DataStore.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MobileStreamingPreferStudioMaster(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {

    override val key = booleanPreferencesKey("PREFER_STUDIO_MASTER_MOBILE_NETWORK")
    /**
     * A missing key maps to true, so the setting reads as on until edit stores false.
     */
    override val flow: Flow<Boolean> = repository.flow
        .map { it[key] ?: true }
    override suspend fun edit(t: Boolean) {
        // The DataStore edit call suspends until the new value has been written.
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
