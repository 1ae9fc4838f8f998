/*
 * Persists one session-state string in the shared preferences DataStore under a fixed key, which
 * edit overwrites and remove deletes.
 */
package hk.norrezo.core.api.v2.oauth.model

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import kotlinx.coroutines.flow.map

class SessionState(
    private val preferences: PreferencesProvider,
) : PreferencesProvider.Impl<String> {
    override val key = stringPreferencesKey("session_state")
    /**
     * A missing key maps to an empty string, so a removed state reads as empty.
     */
    override val flow = preferences.flow.map { it[key] ?: "" }

    suspend fun remove() {
        preferences.dataSource.edit {
            it.remove(key)
        }
    }

    override suspend fun edit(value: String) {
        preferences.dataSource.edit {
            it[key] = value
        }
    }
}
