/*
 * Keeps one long count-down value in the preferences store; the flow maps the repository's shared
 * flow to this key, edit overwrites the value and remove deletes it.
 */
package hk.norrezo.core.data.preferences.model.player

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Timer count down
 *
 */
class TimerCountDown(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Long> {
    override val key = longPreferencesKey("timer_count_down")

    // Emits 0 while no count down has been stored
    override val flow: Flow<Long> = repository.flow.map { it[key] ?: 0L }

    override suspend fun edit(t: Long) {
        // Storing 0 reads back the same as no stored value, since the flow falls back to 0.
        repository.dataSource.edit {
            it[key] = t
        }
    }

    suspend fun remove() {
        // Once the key is deleted, the flow emits the 0 fallback again.
        repository.dataSource.edit {
            it.remove(key)
        }
    }
}
