/*
 * Holds one on/off audio setting in the shared preferences store: flow maps each snapshot from the
 * repository's flow to this key's value, and edit writes it through the repository's dataSource.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WifiStreamingPreferUpSample(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    /**
     * The string name is what identifies the stored value, so renaming it would make flow fall
     * back to true for existing users.
     */
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("PREFER_UP_SAMPLE_WIFI")

    // Up-sampling on Wi-Fi defaults to enabled when nothing is stored
    override val flow: Flow<Boolean> = repository.flow.map { preferences -> preferences[key] ?: true }

    override suspend fun edit(t: Boolean) {
        // The edit transaction changes only this key; other stored preferences keep their current
        // values.
        repository.dataSource.edit { preferences -> preferences[key] = t }
    }
}
