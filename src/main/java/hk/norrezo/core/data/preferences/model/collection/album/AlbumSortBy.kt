/*
 * Keeps the album sort order in the preferences DataStore as an Int and exposes it as SortBy.
 * Reads convert with toSortBy and edit stores the SortBy's value, so those two conversions must
 * round-trip.
 */
package hk.norrezo.core.data.preferences.model.collection.album

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlbumSortBy(
    private val repository: PreferencesRepository,
) : PreferencesProvider.TransformImpl<Int, SortBy> {

    override val key: Preferences.Key<Int> = intPreferencesKey("collection_album_sort_by")

    override val flow: Flow<SortBy> = repository.flow
        .map { it[key].toSortBy() }

    override suspend fun edit(t: SortBy) {
        repository.dataSource.edit {
            it[key] = t.value
        }
    }
}
