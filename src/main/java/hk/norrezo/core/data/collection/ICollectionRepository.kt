/*
 * Declares a collection source of T: plain and filtered list flows, plus suspend calls to reset
 * filtering or change sort order.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.repository.ListWithFilter
import kotlinx.coroutines.flow.Flow

interface ICollectionRepository<T> {

    fun all(): Flow<List<T>>

    fun filteredList(): Flow<ListWithFilter<T>>

    suspend fun resetFilter()

    suspend fun sortBy(sortBy: SortBy)
}
