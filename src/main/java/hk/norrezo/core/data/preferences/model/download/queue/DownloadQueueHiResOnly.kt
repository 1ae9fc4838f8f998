/*
 * Exposes one boolean setting kept in the shared preferences repository, stored under its own key
 * apart from other settings.
 */
package hk.norrezo.core.data.preferences.model.download.queue

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadQueueHiResOnly(
    private val repository: PreferencesRepository
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("download_queue_hi_res_only")
    /**
     * Reads false when nothing is stored under the key yet.
     */
    override val flow: Flow<Boolean> = repository.flow.map { it[key] ?: false }
    override suspend fun edit(t: Boolean) {
        // The write runs inside the data source's edit transaction and changes only this key.
        repository.dataSource.edit { it[key] = t }
    }
}
