/*
 * Keeps cached content records in the database through the DAO taken from MoovDataBase, with
 * suspending reads and writes moved onto Dispatchers.IO. ProductDetail and Product values are
 * turned into ContentCache rows and passed to save or saveAll. Offair and refresh flags are
 * updated by Key without building full rows.
 */
package hk.norrezo.core.data.product

import hk.norrezo.core.data.CrudRepository
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.dao.ContentCacheDao
import hk.norrezo.database.model.ContentCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentCacheRepository @Inject constructor(
    database: MoovDataBase
) : CrudRepository<ContentCache> {
    /**
     * Fetched once at construction and shared by every method.
     */
    private val dao: ContentCacheDao = database.contentCacheDao()

    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        dao.deleteAll()
    }

    /**
     * The iterable is copied into an array so it can be spread into the vararg insert; any
     * exception is printed and swallowed, so callers see a normal return.
     */
    override suspend fun saveAll(t: Iterable<ContentCache>) = withContext(Dispatchers.IO) {
        try {
            dao.insert(*t.toMutableList().toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun save(t: ContentCache) = withContext(Dispatchers.IO) {
        try {
            dao.insert(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * No dispatcher switch here; the row is built on the caller's context and only the insert
     * moves to IO. Arguments are positional: the third is always "" and the tenth always false,
     * while null qualities, thumbnail and albumCover become "" and null artists an empty list.
     */
    suspend fun save(productDetail: ProductDetail) {
        try {
            val cache = ContentCache(
                productDetail.key,
                productDetail.json,
                "",
                productDetail.title,
                productDetail.albumId,
                productDetail.albumTitle,
                productDetail.duration,
                productDetail.isExplicit,
                productDetail.isOffair,
                false,
                productDetail.qualities ?: "",
                productDetail.mappedId,
                productDetail.isrc,
                productDetail.thumbnail ?: "",
                productDetail.albumCover ?: "",
                productDetail.artists?.map { it.toPerson() } ?: emptyList(),
                productDetail.composer,
                productDetail.lyricist,
                productDetail.arranger,
                productDetail.producer,
                productDetail.label,
                productDetail.copyright,
                productDetail.lyrics,
                productDetail.rollingLyrics,
                productDetail.supportLyricSnap,
                productDetail.badges.toTypedArray()
            )
            // Resolves to save(ContentCache), which runs the insert on Dispatchers.IO.
            save(cache)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun findAllByIds(ids: Iterable<String>) = withContext(Dispatchers.IO) {
        dao.bulk(ids.toMutableList())
    }

    suspend fun findById(id: String) = withContext(Dispatchers.IO) {
        dao.byId(id)
    }

    /**
     * Not suspending; the DAO's Flow is returned as is, with no dispatcher applied here.
     */
    fun findByIdFlow(id: String): Flow<ContentCache?> {
        return dao.byIdFlow(id)
    }

    /**
     * Any exception from the DAO yields false.
     */
    suspend fun findIsOffairById(id: String) = withContext(Dispatchers.IO) {
        try {
            dao.isOffair(id)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Every product is converted with toCache, and saveAll then swallows insert failures.
     */
    suspend fun saveAllProduct(products: Iterable<Product>) {
        products.map {
            it.toCache()
        }.let {
            saveAll(it)
        }
    }

    suspend fun updateOffairByKey(offair: Boolean, key: Key) = withContext(Dispatchers.IO) {
        dao.update(ContentCache.UpdateOffair(key, offair))
    }

    suspend fun updateAllOffairByKeys(offair: Boolean, keys: Iterable<Key>) =
        withContext(Dispatchers.IO) {
            // One UpdateOffair per key, all sent in a single vararg update call; empty keys give
            // an empty array.
            dao.update(*(keys.map {
                ContentCache.UpdateOffair(it, offair)
            }).toTypedArray())
        }

    suspend fun updateAllRefreshByKeys(needRefresh: Boolean, keys: Iterable<Key>) =
        withContext(Dispatchers.IO) {
            // Same pattern as above, building UpdateRefresh objects with the needRefresh flag.
            dao.update(*(keys.map {
                ContentCache.UpdateRefresh(it, needRefresh)
            }).toTypedArray())
        }
}
