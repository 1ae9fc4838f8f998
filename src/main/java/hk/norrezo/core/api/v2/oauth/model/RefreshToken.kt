/*
 * Holds the refresh token in the shared Preferences DataStore, exposing it as a flow. The same key
 * is used when editing or removing it through the provider's dataSource.
 */
package hk.norrezo.core.api.v2.oauth.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RefreshToken(private val preferences: PreferencesProvider) : PreferencesProvider.Impl<String> {
    override val key: Preferences.Key<String> = stringPreferencesKey("refresh_token")

    // An absent token is emitted as an empty string
    override val flow: Flow<String> = preferences.flow.map { it[key] ?: "" }

    /**
     * Deleting the entry and storing an empty string look the same to flow collectors, since both
     * map to an empty string.
     */
    suspend fun remove() {
        preferences.dataSource.edit { it.remove(key) }
    }

    override suspend fun edit(t: String) {
        preferences.dataSource.edit { it[key] = t }
    }
}
