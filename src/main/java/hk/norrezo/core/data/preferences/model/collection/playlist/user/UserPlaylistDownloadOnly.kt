/*
 * Exposes one boolean DataStore preference through PreferencesProvider.Impl: its flow is derived
 * from the repository's flow of all preferences, and edits write through the repository's data
 * source.
 */
package hk.norrezo.core.data.preferences.model.collection.playlist.user

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPlaylistDownloadOnly(private val repository: PreferencesRepository) : PreferencesProvider.Impl<Boolean> {
    override val key: Preferences.Key<Boolean> =
        booleanPreferencesKey("collection_user_playlist_download_only")

    /**
     * The flow emits whenever any preference in the repository changes, with false when this key
     * was never written.
     */
    override val flow: Flow<Boolean> =
        repository.flow.map { it[key] ?: false }

    override suspend fun edit(t: Boolean) {
        // Other keys in the store are left untouched; only this entry is set to t.
        repository.dataSource.edit {
            it[key] = t
        }
    }
}
