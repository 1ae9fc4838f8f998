/*
 * Keeps the concert collection's sort order in the preferences store as an Int under its own key,
 * separate from the audio setting, and exposes it as a SortBy flow.
 */
package hk.norrezo.core.data.preferences.model.collection.concert

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.map

class ConcertSortBy(
    private val repository: PreferencesRepository
) :
    PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key = intPreferencesKey("collection_concert_sort_by")
    override val flow = repository.flow.map {
        it[key].toSortBy()
    }

    override suspend fun edit(t: SortBy) {
        // Stores t.value under the key that flow reads, so toSortBy must turn that Int back into
        // the same SortBy.
        repository.dataSource.edit {
            it[key] = t.value
        }
    }
}
