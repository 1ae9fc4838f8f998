/*
 * Holds the Wi-Fi streaming quality as an integer setting: flow maps each preferences snapshot
 * from the repository to this key's value, and edit writes a new value through the repository's
 * dataSource.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WifiStreamingQualityPreference(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Int> {
    override val key: Preferences.Key<Int> = intPreferencesKey("QUALITY_WIFI")

    // Falls back to HD quality when nothing is stored
    override val flow: Flow<Int> = repository.flow.map { preferences -> preferences[key] ?: AudioQuality.HD.value }

    override suspend fun edit(t: Int) {
        // The Int is stored as passed in; after that, flow emits it instead of the HD fallback
        // until it is edited again.
        repository.dataSource.edit { preferences -> preferences[key] = t }
    }
}
