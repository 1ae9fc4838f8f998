/*
 * Searches the local database by keyword, turns each stored entry's cached content into a product,
 * keeps only audio items and ranks them so keyword matches come first, emitting the outcome as a
 * flow of loading, no-result or success states.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.data.ext.toProduct
import hk.norrezo.core.data.ext.upperContains
import hk.norrezo.core.data.ext.upperStartsWith
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class WholeCollectionRepository @Inject constructor(
    private val database: MoovDataBase,
) {

    /**
     * Each query emission is re-ranked: compareBy puts false before true for each selector in
     * turn, so after reversing, a title prefix match outranks an artist prefix match, which
     * outranks plain containment.
     */
    suspend fun search(keyword: String): Flow<MoovData> = supervisorScope {
        // A blank keyword yields a single Loading state without querying.
        if (keyword.isBlank()) {
            flowOf(MoovData.Loading)
        } else {
            database.localSearchDao()
                .queryWithContentCacheFlow("%$keyword%")
                .map { ls ->
                    val kwComparator = compareBy<Product>(
                        { it.title.upperStartsWith(keyword) },
                        { it.artistName.upperStartsWith(keyword) },
                        { it.title.upperContains(keyword) },
                        { it.artistName.upperContains(keyword) },
                    )
                    // Sorted ascending, then reversed so the best keyword matches come first
                    ls.mapNotNull { it.content?.toProduct() }
                        .filterIsInstance<Product.Audio>()
                        .sortedWith(kwComparator)
                        .asReversed()
                        .let { if (it.isEmpty()) MoovData.NoResult else MoovData.Success(it) }
                }
        }
    }

}
