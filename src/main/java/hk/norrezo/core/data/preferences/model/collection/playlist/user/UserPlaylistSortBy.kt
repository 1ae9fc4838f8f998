/*
 * Stores the user-playlist sort order as an Int in the shared preferences store: the flow reads it
 * back as a SortBy, and edit writes it.
 */
package hk.norrezo.core.data.preferences.model.collection.playlist.user

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPlaylistSortBy(
    private val repository: PreferencesRepository
) : PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key = intPreferencesKey("collection_user_playlist_sort_by")
    /**
     * An unset key reads as null, so toSortBy receives an Int? and decides what order to use
     * before anything is saved.
     */
    override val flow: Flow<SortBy> = repository.flow.map { it[key].toSortBy() }
    override suspend fun edit(t: SortBy) {
        repository.dataSource.edit {
            it[key] = t.value
        }
    }
}
