/*
 * Reads and writes a Long sync date under the "sync_date" key in the repository's DataStore. The
 * flow maps repository snapshots through SyncDateFlow, where an absent key reads as 0.
 */
package hk.norrezo.core.data.preferences.model.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow

class SyncDatePreference(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Long> {

    override val key: Preferences.Key<Long> = longPreferencesKey("sync_date")

    /**
     * Created once per instance; passing this lets the collector look up key whenever a snapshot
     * arrives.
     */
    override val flow: Flow<Long> = SyncDateFlow(repository.flow, this@SyncDatePreference)

    /**
     * Runs as a DataStore transaction, so observers of flow see the new value after it completes.
     */
    override suspend fun edit(t: Long) {
        repository.dataSource.edit { settings ->
            settings[key] = t
        }
    }
}
