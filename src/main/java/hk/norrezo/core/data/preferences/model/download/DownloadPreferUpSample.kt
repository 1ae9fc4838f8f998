/*
 * Reads and writes one boolean setting in the shared DataStore preferences. The flow maps each
 * snapshot from the repository to this key's value, and edit stores a new value through the
 * repository's data source.
 */
package hk.norrezo.core.data.preferences.model.download

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadPreferUpSample(private val repository: PreferencesRepository) :
    PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("PREFER_UP_SAMPLE_DOWNLOAD")

    /**
     * The default is true, so before any edit the flow emits true, not false or null.
     */
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: true }

    override suspend fun edit(t: Boolean) {
        // Only this key changes inside the edit transaction, so other stored preferences stay as
        // they were.
        repository.dataSource.edit { it[key] = t }
    }
}
