/*
 * Exposes the user's favourite videos as flows of Product.Video read from the local database,
 * filling in details from a content cache or, for entries the cache lacks, from the products API.
 * all() maps each database emission through toProducts on the IO dispatcher. filteredList()
 * combines that with the stored sort preference to yield a sorted list paired with the active
 * sort. sortBy() writes that preference, and update() rewrites the stored order of favourites.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.video.VideoSortBy
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.FavouriteVideoJoinContentCache
import hk.norrezo.feature.filter.ListComparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class VideoRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
) : ICollectionRepository<Product.Video> {

    /**
     * Persisted sort choice; its flow drives re-sorting in filteredList and sortBy() changes it
     * through edit().
     */
    val sortBy = VideoSortBy(preferencesRepository)

    // Entries without a cached content are fetched from the API and cached; the rest are built from the cache.
    private suspend fun List<FavouriteVideoJoinContentCache>.toProducts(): List<Product.Video> {
        // Only uncached ids go into the request, joined by commas, so uncached ids a and c become
        // "a,c".
        val ids = filter { it.content == null }.joinToString(",") { it.favouriteVideo.id }
        // Any failure of the request yields an empty map, so the flow keeps emitting and uncached
        // entries are then dropped.
        val fetched = runCatching {
            val response = okHttpClient.products(ids)
            (response?.list ?: emptyList())
                .filterIsInstance<Product.Video>()
                .associateBy { it.id }
        }.getOrDefault(emptyMap())

        // Fetched videos are written to the content cache so later emissions can build them from
        // the join instead of the API.
        database.contentCacheDao().insertOrIgnore(*fetched.values.map { it.toCache() }.toTypedArray())

        // Output keeps the database order; an uncached entry whose id the API did not return is
        // omitted.
        return mapNotNull {
            val id = it.favouriteVideo.id
            val cache = it.content
            if (cache == null) {
                fetched[id]
            } else {
                // Cached artist and album names fill both fields of each MultiLanguage.
                Product.Video(
                    id,
                    cache.imageUrl,
                    cache.name,
                    cache.artist.map { artist -> Profile.Artist(artist.refId, MultiLanguage(artist.name, artist.name)) },
                    Profile.Concert(cache.albumId, MultiLanguage(cache.albumTitle, cache.albumTitle)),
                    cache.explicit,
                    cache.offair,
                    cache.duration
                )
            }
        }
    }

    override fun all(): Flow<List<Product.Video>> = database.favouriteVideoDao().allWithContentCacheFlow()
        .map { it.toProducts() }
        .flowOn(Dispatchers.IO)

    /**
     * Emits again whenever either the favourites or the sort setting changes.
     */
    override fun filteredList(): Flow<ListWithFilter<Product.Video>> = combine(
        all(),
        sortBy.flow
    ) { list, sort ->
        ListWithFilter(list.sortedWith(ListComparator(sort.value)), sort)
    }.flowOn(Dispatchers.IO)

    override suspend fun resetFilter() {
    }

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    suspend fun update(list: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                // The list is reversed before indexing, so the last id gets 0: for [x, y, z] the
                // rows stored are z=0, y=1, x=2.
                database.favouriteVideoDao().update(*list.reversed().mapIndexed { index, id ->
                    FavouriteVideo(id, index)
                }.toTypedArray())
            } catch (e: Exception) {
                // Database errors are printed and not rethrown, so update returns normally.
                e.printStackTrace()
            }
        }
    }
}
