/*
 * Stores the video collection's sort order under its own Int key, using the same read and write
 * path as the playlist setting.
 */
package hk.norrezo.core.data.preferences.model.collection.video

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.constant.toSortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoSortBy(private val repository: PreferencesRepository) : PreferencesProvider.TransformImpl<Int, SortBy> {
    override val key = intPreferencesKey("collection_video_sort_by")
    override val flow: Flow<SortBy> = repository.flow.map { it[key].toSortBy() }
    override suspend fun edit(t: SortBy) {
        repository.dataSource.edit {
            // The flow emits the saved order only if toSortBy maps this stored value back to the
            // same SortBy.
            it[key] = t.value
        }
    }
}
