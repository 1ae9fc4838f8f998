/*
 * Keeps the playlist sort order in the shared preferences repository as an integer and converts it
 * to and from SortBy, reading through a mapped flow and writing through a DataStore edit.
 */
package hk.norrezo.core.data.preferences.model.collection.playlist

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistSortBy(
    private val repository: PreferencesRepository,
) : PreferencesProvider.TransformImpl<Int, SortBy> {

    override val key: Preferences.Key<Int> = intPreferencesKey("collection_playlist_sort_by")

    override val flow: Flow<SortBy> = repository.flow.map {
        // The stored Int is null when the key was never written, and toSortBy is called on it as
        // is.
        it[key].toSortBy()
    }

    override suspend fun edit(t: SortBy) {
        repository.dataSource.edit {
            // Only SortBy's integer value is stored, and flow turns it back into a SortBy through
            // toSortBy.
            it[key] = t.value
        }
    }

}
