/*
 * Stores the artist collection's sort order as an Int in the repository's DataStore and exposes it
 * as a flow of SortBy.
 */
package hk.norrezo.core.data.preferences.model.collection.artist

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ArtistSortBy(private val repository: PreferencesRepository) : PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key: Preferences.Key<Int> = intPreferencesKey("collection_artist_sort_by")
    /**
     * Before the first edit the key is absent, so toSortBy receives null.
     */
    override val flow: Flow<SortBy> = repository.flow.map { it[key].toSortBy() }
    override suspend fun edit(t: SortBy) {
        // Writes t.value, the Int that the flow converts back.
        repository.dataSource.edit { it[key] = t.value }
    }
}
