/*
 * Builds reactive product lists from the local database. One stream turns download or search-cache
 * rows into content IDs and resolves them through ProductRepository. The other filters cached
 * audio content by keyword and ranks it.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.data.ext.toProduct
import hk.norrezo.core.data.ext.upperContains
import hk.norrezo.core.data.ext.upperStartsWith
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CollectionRepository @Inject constructor(
    private val database: MoovDataBase,
    private val productRepository: ProductRepository,
) {
    /**
     * transformLatest cancels the items flow for the previous ID list whenever a new list arrives,
     * so only the newest list's products are emitted.
     */
    fun products(downloadOnly: Boolean): Flow<List<Product>> = if (downloadOnly) {
        database.downloadDao().downloaded()
            .map { it.map { downloadCache -> downloadCache.content.id } }
    } else {
        database.localSearchDao().audio(100)
            .map { it.map { cache -> cache.contentId } }
    }.transformLatest { emitAll(productRepository.items(it)) }

    fun search(keyword: String): Flow<List<Product.Audio>> {
        // A blank keyword gives a flow that completes without emitting, so collectors get no list
        // at all rather than an empty one.
        if (keyword.isBlank()) return emptyFlow()
        // Booleans sort false before true, so a title starting with the keyword outranks an
        // artist-only match. flowOn runs the query and mapping on the IO dispatcher.
        return database.localSearchDao()
            .queryWithContentCacheFlow("%$keyword%")
            .map {
                // Sorted ascending by match quality, then reversed so the best matches come first
                it.mapNotNull { result -> result.content?.toProduct() }
                    .filterIsInstance<Product.Audio>()
                    .sortedWith(
                        compareBy<Product>(
                            { it.title.upperStartsWith(keyword) },
                            { it.artistName.upperStartsWith(keyword) },
                            { it.title.upperContains(keyword) },
                            { it.artistName.upperContains(keyword) },
                        )
                    )
                    .asReversed()
            }.flowOn(Dispatchers.IO)
    }
}
