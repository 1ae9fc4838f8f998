/*
 * Wraps one string in the shared preferences store: reads map the repository's flow to the value
 * under the deeplink key, and writes edit the repository's data source under that same key.
 */
package hk.norrezo.core.data.preferences.model.deeplink

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeeplinkPreference(private val repository: PreferencesRepository) : PreferencesProvider.Impl<String> {

    override val key: Preferences.Key<String> =
        stringPreferencesKey("deeplink")

    override val flow: Flow<String> = repository.flow.map {
        // A missing key reads as an empty string, so the flow never emits null.
        it[key] ?: ""
    }

    override suspend fun edit(t: String) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
