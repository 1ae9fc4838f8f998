/*
 * Exposes one boolean download-queue setting from the shared preferences store as a flow, and
 * writes it back through the repository's data source.
 */
package hk.norrezo.core.data.preferences.model.download.queue

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadQueuePendingOnly(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {

    override val key = booleanPreferencesKey("download_queue_downloading_only")
    /**
     * When the key has never been written, the flow emits false rather than null.
     */
    override val flow: Flow<Boolean> = repository.flow.map { prefs ->
        prefs[key] ?: false
    }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { it[key] = t }
    }
}
