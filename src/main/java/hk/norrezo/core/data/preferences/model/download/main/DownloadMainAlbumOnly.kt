/*
 * Exposes one boolean setting kept in the shared preferences repository, as a read stream and a
 * suspend write. The stream maps each repository snapshot to this key's value, and edit stores a
 * new value through the repository's data source.
 */
package hk.norrezo.core.data.preferences.model.download.main

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DownloadMainAlbumOnly(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("download_main_album_only")

    /**
     * A missing key reads as false, so collectors get false until edit has stored a value.
     */
    override val flow: Flow<Boolean> = repository.flow.map { prefs ->
        prefs[key] ?: false
    }

    /**
     * Replaces any earlier value under the key inside a single DataStore edit transaction.
     */
    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit { prefs ->
            prefs[key] = t
        }
    }
}
