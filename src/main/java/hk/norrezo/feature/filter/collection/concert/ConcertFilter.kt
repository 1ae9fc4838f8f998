package hk.norrezo.feature.filter.collection.concert

import android.content.Context
import hk.norrezo.core.model.IFilterable
import hk.norrezo.feature.filter.IFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * The collection's concerts have only a sort order.
 */
class ConcertFilter(
    applicationContext: Context,
) : IFilter<Int>(applicationContext, "collection_concert_filter_config") {

    /**
     * filter is not read here; the sort order arrives already built into comparator. An empty list
     * gives an empty list.
     */
    override suspend fun apply(list: List<IFilterable>, filter: Int, comparator: Comparator<IFilterable>): List<Any> = withContext(Dispatchers.Default) {
        list.sortedWith(comparator)
    }

    /**
     * The sort order is the only setting, so sortByFlow serves as the filter flow.
     */
    override val filterFlow: Flow<Int>
        get() = sortByFlow
}
