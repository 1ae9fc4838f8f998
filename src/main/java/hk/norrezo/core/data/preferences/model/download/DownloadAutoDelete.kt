/*
 * Wraps one boolean in the shared preferences store, read by mapping the repository's flow and
 * written through the repository's data source under the same key.
 */
package hk.norrezo.core.data.preferences.model.download

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadAutoDelete(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    
    override val key: Preferences.Key<Boolean> =
        booleanPreferencesKey("DOWNLOAD_AUTO_DELETE")

    override val flow: Flow<Boolean> = repository.flow.map {
        // Comparing with true turns a missing key into false, so the setting is off until it is
        // first written.
        it[key] == true
    }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
