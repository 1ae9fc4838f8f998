/*
 * Keeps a long timestamp for the external control setting in the shared preferences store, read as
 * a flow and written through edit.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExternalControlSettingTimePreferences(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Long> {
    override val key: Preferences.Key<Long> = longPreferencesKey("external_control_setting_time")
    /**
     * When the key is unset, the default is the current clock time taken at each emission, so two
     * reads before any edit can give different values.
     */
    override val flow: Flow<Long> = repository.flow.map { it[key] ?: System.currentTimeMillis() }
    override suspend fun edit(t: Long) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
