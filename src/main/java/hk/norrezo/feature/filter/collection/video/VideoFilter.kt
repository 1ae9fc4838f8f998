/*
 * Video collection filter whose settings live in the "collection_video_filter_config" store
 * handled by IFilter.
 */
package hk.norrezo.feature.filter.collection.video

import android.content.Context
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class VideoFilter(
    applicationContext: Context,
): IFilter<Int>(applicationContext = applicationContext, "collection_video_filter_config") {
    /**
     * The filter value is ignored. The list is only sorted with the given comparator on
     * Dispatchers.Default, which returns a new list.
     */
    override suspend fun apply(list: List<IFilterable>, filter: Int, comparator: java.util.Comparator<IFilterable>): List<Any> = withContext(Dispatchers.Default) {
        list.sortedWith(comparator)
    }

    /**
     * Only the sort order counts as a filter change here.
     */
    override val filterFlow: Flow<Int>
        get() = sortByFlow
}
