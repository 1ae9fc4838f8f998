package hk.norrezo.core.api.automotive.oauth.model

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's name, kept under "user"; a missing name reads as an empty string.
 */
class User(
    private val preferences: PreferencesProvider,
) : PreferencesProvider.Impl<String> {
    override val key = stringPreferencesKey("user")

    /**
     * A removed key and a name saved as "" both read as "", so the two can't be told apart.
     */
    override val flow = preferences.flow.map { it[key] ?: "" }

    /**
     * This drops the key instead of writing "", and flow then emits "".
     */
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
