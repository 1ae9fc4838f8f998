/*
 * Keeps the audio collection's sort order in the preferences store as an Int and exposes it as a
 * SortBy flow, converting on each read and write.
 */
package hk.norrezo.core.data.preferences.model.collection.audio

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.map

class AudioSortBy(
    private val repository: PreferencesRepository
) :
    PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key = intPreferencesKey("collection_audio_sort_by")
    /**
     * Maps each emitted preferences snapshot; an absent key yields null, which is passed straight
     * to toSortBy.
     */
    override val flow = repository.flow.map {
        it[key].toSortBy()
    }

    override suspend fun edit(t: SortBy) {
        repository.dataSource.edit {
            it[key] = t.value
        }
    }
}
