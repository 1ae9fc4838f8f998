/*
 * Provides the user's favourite audio tracks as reactive lists. It joins the favourites in the
 * database with their cached content, fills any gaps from the API, and attaches each track's
 * download state. all(limit) combines the favourites flow with the download manager's map.
 * filteredList(limit) adds the download-only and sort preferences on top of that. Preference edits
 * return nothing and instead re-emit through these flows, while update rewrites the stored order
 * of favourites.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.audio.AudioDownloadOnly
import hk.norrezo.core.data.preferences.model.collection.audio.AudioSortBy
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteAudioJoinContentCache
import hk.norrezo.feature.filter.ListComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import javax.inject.Inject

class AudioRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val downloadManager: IDownloadManager,
) : ICollectionRepository<Product.Audio> {
    /**
     * Preference wrappers whose flows feed filteredList, so each edit produces a new filtered
     * list.
     */
    val downloadOnly = AudioDownloadOnly(preferencesRepository)
    val sortBy = AudioSortBy(preferencesRepository)

    // Entries without cached content are fetched from the API and cached before building the list.
    private suspend fun toProducts(list: List<FavouriteAudioJoinContentCache>): List<Product.Audio> {
        val ids = list.filter { it.content == null }.joinToString(",") { it.favouriteAudio.id }
        // Any failure in the request gives an empty map, so uncached entries are dropped rather
        // than failing the flow.
        val map = kotlin.runCatching {
            val response = okHttpClient.products(ids)
            response?.list.orEmpty().filterIsInstance<Product.Audio>().associateBy { it.id }
        }.getOrNull().orEmpty()
        // Fetched products are written to the cache so later emissions can build them locally, and
        // insertOrIgnore leaves existing cache rows untouched.
        database.contentCacheDao().insertOrIgnore(
            *map.map { it.value.toCache() }.toTypedArray(),
        )
        // mapNotNull keeps the DAO's order and omits uncached entries that the API response did
        // not include.
        return list.mapNotNull {
            val content = it.content
            if (content == null) {
                map[it.favouriteAudio.id]
            } else {
                // Builds the product from cached columns alone, wrapping each single name in
                // MultiLanguage.
                Product.Audio(
                    id = it.favouriteAudio.id,
                    thumbnail = content.imageUrl,
                    title = content.name,
                    artists = content.artist.map {
                        Profile.Artist(
                            id = it.refId,
                            title = MultiLanguage(
                                it.name,
                            ),
                        )
                    },
                    album = Profile.Album(
                        id = content.albumId,
                        title = MultiLanguage(
                            content.albumTitle,
                        ),
                    ),
                    isExplicit = content.explicit,
                    isOffair = content.offair,
                    duration = content.duration,
                    qualities = content.qualities,
                )
            }
        }
    }

    /**
     * Delegates to the limit overload with a limit of -1.
     */
    override fun all(): Flow<List<Product.Audio>> =
        all(-1)

    suspend fun downloadOnly(enable: Boolean) {
        downloadOnly.edit(enable)
    }

    override fun filteredList(): Flow<ListWithFilter<Product.Audio>> =
        filteredList(-1)

    override suspend fun resetFilter() {
        // Only clears download-only, and the sort choice is kept.
        downloadOnly(false)
    }

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    suspend fun update(list: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                // Ids are reversed before indexing, so the first id gets the highest seq; for
                // ["a","b","c"], c gets 0, b gets 1 and a gets 2.
                database.favouriteAudioDao().update(
                    *list.reversed()
                        .mapIndexed { index, id -> FavouriteAudio(id = id, seq = index) }
                        .toTypedArray(),
                )
            } catch (e: Exception) {
                // Failures are logged and swallowed, so callers get no signal that the reorder
                // failed.
                e.printStackTrace()
            }
        }
    }

    fun all(limit: Int): Flow<List<Product.Audio>> {
        // The transform, including any network fetch in toProducts, runs again whenever either the
        // favourites or the download map emits, and download descriptions are looked up by product
        // id.
        return combine(
            flow = database.favouriteAudioDao().allWithContentCacheFlow(limit),
            flow2 = downloadManager.map(),
            transform = { list, downloads ->
                toProducts(list).map { it.copy(downloadDescription = downloads[it.id]) }
            },
        ).flowOn(Dispatchers.IO)
    }

    fun filteredList(limit: Int): Flow<ListWithFilter<Product.Audio>> =
        combine(all(limit), downloadOnly.flow, sortBy.flow) { list, filterDownloaded, by ->
            // with the download-only filter on, keep only items whose download status is 2
            list.filter {
                // When the filter is false, every item passes.
                filterDownloaded == false || it.downloadDescription?.status == DownloadStatus.DOWNLOADED
            }.sortedWith(ListComparator(by.value))
                .let {
                    // The result also carries the sort and download-only values that produced it.
                    ListWithFilter(it, sortBy = by, downloadOnly = filterDownloaded)
                }
        }.flowOn(Dispatchers.IO)
}
