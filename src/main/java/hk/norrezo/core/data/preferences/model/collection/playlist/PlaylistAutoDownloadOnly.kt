/*
 * Keeps one on/off setting in the shared preferences repository: reads come as a flow derived from
 * each preferences snapshot, and writes go through a DataStore edit on the same key.
 */
package hk.norrezo.core.data.preferences.model.collection.playlist

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistAutoDownloadOnly(
    private val repository: PreferencesRepository,
) : PreferencesProvider.Impl<Boolean> {

    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("collection_playlist_auto_download_only")

    override val flow: Flow<Boolean> = repository.flow.map {
        // A key that was never written reads as false, so the setting is off until edit first
        // stores a value.
        it[key] ?: false
    }

    override suspend fun edit(t: Boolean) {
        repository.dataSource.edit {
            it[key] = t
        }
    }

}
