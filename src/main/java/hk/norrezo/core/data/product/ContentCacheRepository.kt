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
    private val dao: ContentCacheDao = database.contentCacheDao()

    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        dao.deleteAll()
    }

    override suspend fun saveAll(t: Iterable<ContentCache>) = withContext(Dispatchers.IO) {
        try {
            // Copies the iterable into an array so it can be spread into the vararg insert; an
            // empty input passes an empty array.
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
     * Builds the cache row here and delegates to save(ContentCache), which switches to the IO
     * dispatcher itself. Any failure is only printed, so callers never learn the row was not
     * stored.
     */
    suspend fun save(t: ProductDetail) {
        try {
            // The third field is always an empty string and the tenth always false, while null
            // qualities, thumbnail and cover become empty strings and null artists an empty list.
            val c = ContentCache(
                t.key,
                t.json,
                "",
                t.title,
                t.albumId,
                t.albumTitle,
                t.duration,
                t.isExplicit,
                t.isOffair,
                false,
                t.qualities ?: "",
                t.mappedId,
                t.isrc,
                t.thumbnail ?: "",
                t.albumCover ?: "",
                t.artists?.map { it.toPerson() } ?: emptyList(),
                t.composer,
                t.lyricist,
                t.arranger,
                t.producer,
                t.label,
                t.copyright,
                t.lyrics,
                t.rollingLyrics,
                t.supportLyricSnap,
                t.badges.toTypedArray()
            )
            save(c)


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
     * Returns the DAO flow as is, without switching dispatchers, so threading is left to that
     * flow.
     */
    fun findByIdFlow(id: String): Flow<ContentCache?> {
        return dao.byIdFlow(id)
    }

    suspend fun findIsOffairById(id: String) = withContext(Dispatchers.IO) {
        try {
            // A query failure is printed and reported as false, so an unreadable row counts as not
            // off air.
            dao.isOffair(id)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Maps every product to its cache form first, then stores them all in one saveAll call, which
     * prints rather than throws on failure.
     */
    suspend fun saveAllProduct(products: Iterable<Product>) {
        products.map {
            it.toCache()
        }.let {
            saveAll(it)
        }
    }

    suspend fun updateOffairByKey(b: Boolean, key: Key) = withContext(Dispatchers.IO) {
        dao.update(ContentCache.UpdateOffair(key, b))
    }

    suspend fun updateAllOffairByKeys(b: Boolean, keys: Iterable<Key>) =
        withContext(Dispatchers.IO) {
            // Builds one UpdateOffair per key with the same flag and applies them in a single
            // vararg update.
            dao.update(*(keys.map {
                ContentCache.UpdateOffair(it, b)
            }).toTypedArray())
        }

    suspend fun updateAllRefreshByKeys(b: Boolean, keys: Iterable<Key>) =
        withContext(Dispatchers.IO) {
            dao.update(*(keys.map {
                ContentCache.UpdateRefresh(it, b)
            }).toTypedArray())
        }
}
