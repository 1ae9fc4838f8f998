/*
 * Reads and writes one boolean preference under a fixed key: the flow turns each snapshot from the
 * repository into this key's value, and edits store a new value through the repository's data
 * source, with active and inactive writing true and false.
 */
package hk.norrezo.core.data.preferences.model.player

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AudioPlayerTutorial(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("audio_player_tutorial")

    // Emits the stored value, or true when nothing has been stored yet
    override val flow: Flow<Boolean> = object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each collector starts its own collection of the repository flow, so every upstream
            // snapshot gives one emission per active collector.
            repository.flow.collect {
                collector.emit(it[key] ?: true)
            }
        }
    }

    /* Edit */

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { it[key] = t }
    }

    suspend fun active() {
        edit(true)
    }

    suspend fun inactive() {
        edit(false)
    }
}
