/*
 * Turns download records from the database into audio products tagged with their download status
 * and quality. all() yields a flow that joins each download with its cached content on every
 * emission, while the suspend queries switch to the IO dispatcher. ids() resolves cached content
 * for the given ids in one bulk call.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.ext.toProduct
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.download.DownloadDescription
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DownloadRepository @Inject constructor(
    private val database: MoovDataBase,
) {

    fun all() = database.downloadDao()
        .allWithContentCacheFlow()
        .map { list ->
            list.mapNotNull { cache ->
                // entries that cannot be turned into audio products are skipped
                try {
                    val download = cache.download
                    // Null content makes !! throw and a non-audio product casts to null; both end
                    // as null, so mapNotNull drops the entry.
                    val audio = cache.content!!.toProduct() as? Product.Audio
                    audio?.copy(
                        downloadDescription = DownloadDescription(
                            id = audio.id,
                            status = download.status,
                            quality = download.quality ?: AudioQuality.HD.value
                        ))
                } catch (e: Exception) {
                    null
                }
            }
        }

    suspend fun allId() = withContext(Dispatchers.IO) {
        database.downloadDao().allId()
    }

    suspend fun downloadOnly() = withContext(Dispatchers.IO) {
        database.downloadDao().ids(2)
    }

    fun ids(ids: Array<String>) = flowOf(ids)
        .map { array ->
            val associate = database.contentCacheDao().bulk(array.toList()).associateBy { it.content.id }
            // Keeps request order and drops duplicates and uncached ids: for [a, b, a, x] with x
            // uncached, the result is audio for a, then b.
            array.distinct().mapNotNull { associate[it]?.toProduct() }.filterIsInstance<Product.Audio>()
        }


    suspend fun pendingAndDownloadedCount() = withContext(Dispatchers.IO) {
        database.downloadDao().pendingAndDownloadedCount()
    }
}
