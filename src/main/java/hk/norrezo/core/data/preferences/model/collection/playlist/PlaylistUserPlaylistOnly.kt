/*
 * Exposes one boolean DataStore preference through PreferencesProvider.Impl: reads map the
 * repository's shared preferences flow to this key, and writes go through the repository's data
 * source.
 */
package hk.norrezo.core.data.preferences.model.collection.playlist

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistUserPlaylistOnly(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> =
        booleanPreferencesKey("collection_playlist_user_playlist_only")

    /**
     * An unset key yields false, so collectors never see null before the first edit.
     */
    override val flow: Flow<Boolean> =
        repository.flow.map { it[key] ?: false }

    override suspend fun edit(t: Boolean) {
        // DataStore applies this edit as one atomic read-modify-write, and the flow above then
        // re-emits the stored value.
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
