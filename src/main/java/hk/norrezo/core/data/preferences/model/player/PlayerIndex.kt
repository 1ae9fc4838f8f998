/*
 * Keeps one integer in the preferences store; reads map the repository's shared flow to this key,
 * and writes go through its data source.
 */
package hk.norrezo.core.data.preferences.model.player

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Player index
 *
 */
class PlayerIndex(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Int> {
    /**
     * The flow and edit both use this key, so they always address the same entry.
     */
    override val key = intPreferencesKey("player_index")

    // Emits -1 while no index has been stored yet
    override val flow: Flow<Int> = repository.flow.map { it[key] ?: -1 }

    override suspend fun edit(t: Int) {
        // Each call overwrites any earlier value; storing -1 reads back the same as never having
        // stored one.
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
