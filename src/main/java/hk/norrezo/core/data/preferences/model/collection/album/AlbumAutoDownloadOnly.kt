/*
 * Holds one boolean setting in the preferences DataStore under its own key. Reading maps each
 * emission of the repository's preferences flow to the stored value, and writing sets that key
 * inside a suspending edit on the repository's dataSource.
 */
package hk.norrezo.core.data.preferences.model.collection.album

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlbumAutoDownloadOnly(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {

    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("collection_album_auto_download_only")

    override val flow: Flow<Boolean> = repository.flow.map {
        // A key that was never written reads as false.
        it[key] ?: false
    }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
