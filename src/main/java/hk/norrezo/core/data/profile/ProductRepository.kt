/*
 * Resolves products from the local content cache first and from the HTTP API otherwise, writing
 * fetched results back into the cache. item and items read the cache, fetch only what is missing,
 * and emit on Dispatchers.IO. itemDetail passes two JSON sources to multiSource: cached JSON and
 * an optional network refresh. It then parses each JSON string into a ProductDetail. The cache
 * behind localRepository is the shared state, so writes made here change what later reads return.
 */
package hk.norrezo.core.data.profile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.ProductResponse
import hk.norrezo.core.api.model.product
import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.multiSource
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.Profile
import hk.norrezo.database.model.ContentCache
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

class ProductRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val localRepository: ContentCacheRepository,
) {

    /**
     * The content type picks the subtype. "ADO" gives Audio with an Album and qualities, and "VDO"
     * gives Video with a Concert and no qualities. Any other type gives null, which items drops
     * and item emits as-is.
     */
    private fun ContentCache.toProduct(): Product? {
        if(content.type == "ADO") {
            return Product.Audio(
                id = content.id,
                thumbnail = imageUrl,
                title = name,
                artists = artist.map {
                    Profile.Artist(
                        id = it.refId,
                        title = MultiLanguage(it.name)
                    )
                },
                album = Profile.Album(
                    id = albumId,
                    title = MultiLanguage(albumTitle)
                ),
                isExplicit = explicit,
                isOffair = offair,
                duration = duration,
                qualities = qualities
            )
        } else if(content.type == "VDO") {
            return Product.Video(
                id = content.id,
                thumbnail = imageUrl,
                title = name,
                artists = artist.map {
                    Profile.Artist(
                        id = it.refId,
                        title = MultiLanguage(it.name)
                    )
                },
                album = Profile.Concert(
                    id = albumId,
                    title = MultiLanguage(albumTitle)
                ),
                isExplicit = explicit,
                isOffair = offair,
                duration = duration,
            )
        }
        return null
    }

    /**
     * Only elements that are Product are saved; all others in the list are ignored.
     */
    suspend fun cache(products: List<Any>) {
        localRepository.saveAllProduct(products.filterIsInstance<Product>())
    }

    suspend fun clearCache() {
        localRepository.deleteAll()
    }

    suspend fun isProductOffair(id: String) : Boolean {
        return localRepository.findIsOffairById(id)
    }

    fun item(id: String?): Flow<Product?> {
        return flow {
            // A null or blank id emits a single null without touching the cache or the network.
            if(id.isNullOrBlank()) {
                emit(null)
                return@flow
            }
            val cache = localRepository.findById(id)
            // A cache hit is never followed by an API call, even when toProduct returns null for
            // an unknown type. On a miss, the first product of the API response is used, or null.
            val item = if (cache != null) cache.toProduct() else okHttpClient.products(id)?.list?.firstOrNull()
            emit(item)
        }.flowOn(Dispatchers.IO)
    }

    fun itemDetail(
        id: String,
        cacheOnly: Boolean = true,
    ): Flow<ProductDetail> {
        // Every JSON string from either source goes through the trailing lambda. Cached rows with
        // no JSON are skipped by mapNotNull.
        return multiSource(
            localRepository.findByIdFlow(id).mapNotNull { it?.json },
            flow {
                // With the default cacheOnly of true, this source completes without emitting, so
                // only cached data is parsed.
                if(cacheOnly) return@flow
                try {
                    val cache = localRepository.findById(id)
                    // condition : refresh or cache not found or cache expired => call api to update
                    if (cache != null && cache.json.isNotBlank()) {
                        val needUpdate = cache.needRefresh || cache.lastUpdate.before(Calendar.getInstance()
                            .apply {
                                add(Calendar.DAY_OF_YEAR, -7)
                            }.time)
                        // A failed require throws IllegalArgumentException, which the catch below
                        // swallows, so the flow ends without emitting.
                        require(needUpdate) {
                            "cache #${id} no need update"
                        }
                    }
                    val response = okHttpClient.product(id)
                    val detail = requireNotNull(response?.detail)
                    localRepository.save(detail)
                    val jsonData = detail.json
                    emit(jsonData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        ) { json ->
            try {
                // Blank or unparsable JSON makes the lambda return null instead of throwing.
                require(json.isNotBlank())
                GsonBuilder()
                    .registerTypeAdapter(ProductResponse::class.java, ProductResponse.Deserializer())
                    .create()
                    .fromJson(json, ProductResponse::class.java).detail
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }


    fun items(ids: List<String>): Flow<List<Product>> {
        return flow {
            val products = localRepository.findAllByIds(ids)
                .mapNotNull { it.toProduct() }
            // Cached products are keyed by id, so only the ids missing from the cache are
            // requested.
            val cacheListMap=products.associateBy { it.id }
            val listProductRemoteMap = runCatching {
                // Missing ids are requested in comma-joined groups of 20. For example, 45 missing
                // ids make three sequential blocking calls of 20, 20 and 5. Any exception,
                // including one from cache writes, discards every remote result.
                ids.filter { !cacheListMap.containsKey(it) }
                    .chunked(20)
                    .map { group ->
                        runBlocking {
                            okHttpClient.products(group.joinToString(","))?.list ?: emptyList()
                        }
                    }
                    .flatten()
                    .run {
                        // Fetched products are saved in batches of 20 before being keyed by id.
                        chunked(20).forEach {
                            cache(it)
                        }
                        associateBy { it.id }
                    }
            }.getOrDefault(emptyMap())

            // Remote entries are put last, so they replace cached ones with the same id.
            val combinedMap = HashMap<String, Product>().apply {
                putAll(cacheListMap)
                putAll(listProductRemoteMap)
            }
            // Output follows the order of ids, repeats duplicates, and drops ids found in neither
            // source.
            emit(ids.mapNotNull { combinedMap[it] })
        }.flowOn(Dispatchers.IO)
    }

    /** set product [Key] offair status to [offair] */
    suspend fun updateOffairByKey(
        key: Key,
        offair: Boolean,
    ) {
        localRepository.updateOffairByKey(offair, key)
    }

}
