/*
 * Deletes stored lyric art rows and reads them back as LyricSnap values, each joined with the
 * audio product its refId points to. Both read methods turn a database flow into a product flow
 * with flatMapLatest, so every change to the rows drops the old product subscription and combines
 * the new rows with fresh product data. All of this work runs on the IO dispatcher.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.core.model.Product
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.DeleteLyricsArt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LyricSnapRepository @Inject constructor(
    private val database: MoovDataBase,
    private val productRepository: ProductRepository,
) {
    /**
     * Any exception from the delete is printed and swallowed, so callers get no sign that it
     * failed.
     */
    suspend fun delete(id: Int) {
        withContext(Dispatchers.IO) {
            try {
                database.lyricsArtDao().delete(DeleteLyricsArt(id))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits nothing while the row is missing or while its product is not audio, because both
     * filters just hold back those values.
     */
    fun item(id: Int): Flow<LyricSnap> = database.lyricsArtDao().item(id).filterNotNull().flatMapLatest {
        combine(
            flowOf(it),
            productRepository.item(it.refId).filterIsInstance<Product.Audio>(),
        ) { lyricsArt, product -> LyricSnap(lyricsArt.id, lyricsArt.imagePath, product) }
    }.flowOn(Dispatchers.IO)

    fun items(): Flow<List<LyricSnap>> = database.lyricsArtDao().items().flatMapLatest {
        combine(
            flowOf(it),
            productRepository.items(it.map { lyricsArt -> lyricsArt.refId }),
        ) { lyricsArts, productList ->
            val products = productList.associateBy { product -> product.id }
            lyricsArts.mapNotNull { lyricsArt ->
                // Skip snaps whose referenced product is missing or not audio
                try {
                    // For example, a row whose refId matches no product, or matches a non-audio
                    // one, throws here; the catch turns that into null, so the row is left out of
                    // the list.
                    val product = products[lyricsArt.refId] as? Product.Audio
                        ?: throw IllegalArgumentException("Failed requirement.")
                    LyricSnap(lyricsArt.id, lyricsArt.imagePath, product)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }.flowOn(Dispatchers.IO)
}
