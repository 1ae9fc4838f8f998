/*
 * Keeps a Boolean flag for preferring studio-master streams on Wi-Fi in the repository's
 * preference store. The flow reads it and yields true while nothing is stored, and edit overwrites
 * it.
 */
package hk.norrezo.core.data.preferences.model.audio

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WifiStreamingPreferStudioMaster(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("PREFER_STUDIO_MASTER_WIFI")

    override val flow: Flow<Boolean> = repository.flow.map { prefs ->
        prefs[key] ?: true
    }

    /**
     * A stored false stays false, because the true fallback applies only when the key is absent.
     */
    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { prefs ->
            prefs[key] = t
        }
    }
}
