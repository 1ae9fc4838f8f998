/*
 * Keeps one token string in a shared Preferences DataStore under a single string key. Reads map
 * the provider's flow, and writes and removal go through its dataSource, all using that key.
 */
package hk.norrezo.core.api.v2.oauth.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class AccessToken(private val preferences: PreferencesProvider) : PreferencesProvider.Impl<String> {
    /**
     * Renaming this key string would leave tokens already saved under the old name unread.
     */
    override val key: Preferences.Key<String> = stringPreferencesKey("access_token")

    // An absent token is emitted as an empty string
    override val flow: Flow<String> = preferences.flow.map { it[key] ?: "" }

    public suspend fun remove() {
        preferences.dataSource.edit { it.remove(key) }
    }

    override suspend fun edit(t: String) {
        preferences.dataSource.edit { it[key] = t }
    }
}
