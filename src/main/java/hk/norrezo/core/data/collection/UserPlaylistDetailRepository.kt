/*
 * Turns a user playlist's database rows into product lists and a header, and saves changes to the
 * playlist's entries and details. all() joins the ordered playlist rows with their cached content.
 * toProducts fetches any uncached entries remotely and stores them in the cache. Audio items then
 * get the download manager's descriptions. filteredList applies the download-only and sort
 * preferences on top of all(). Writes run on the IO dispatcher, so the database-backed flows emit
 * again after a change.
 */
package hk.norrezo.core.data.collection

import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.playlist.user.UserPlaylistDownloadOnly
import hk.norrezo.core.data.preferences.model.collection.playlist.user.UserPlaylistSortBy
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.UserPlaylistDetailJoinContentCache
import hk.norrezo.feature.filter.ListComparator
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class UserPlaylistDetailRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val downloadManager: IDownloadManager,
) {
    /**
     * Uncached ids are joined with commas into one remote call. Rows whose cached type is neither
     * "ADO" nor "VDO" map to null and are removed, so the result can be shorter than the input.
     */
    private suspend fun toProducts(list: List<UserPlaylistDetailJoinContentCache>?): List<Product> {
        if (list == null) return emptyList()
        // Entries without a cached content are fetched remotely and cached
        val contentIds = list.filter { it.content == null }.joinToString(",") { it.userPlaylistDetail.contentId }
        // Any failure of the remote call becomes an empty map, so uncached entries are silently
        // dropped from this emission rather than failing the flow.
        val productMap = runCatching {
            okHttpClient.products(contentIds)?.list.orEmpty().associateBy { it.id }
        }.getOrDefault(emptyMap())
        // Existing cache rows are left as they are; only newly fetched products are added.
        database.contentCacheDao().insertOrIgnore(* productMap.values.map { it.toCache() }.toTypedArray())
        return list.map {
            val productId = it.userPlaylistDetail.contentId
            val userPlaylistDetailId = it.userPlaylistDetail.id
            when (val content = it.content) {
                // A remotely fetched product is used as returned; an id the server did not return
                // gives null and is filtered out.
                null -> productMap[productId]
                else -> when (content.content.type) {
                    "ADO" -> Product.Audio(
                        id = productId,
                        thumbnail = content.imageUrl,
                        title = content.name,
                        artists = content.artist.map { artist -> Profile.Artist(artist.refId, MultiLanguage(artist.name, artist.name)) },
                        album = Profile.Album(content.albumId, MultiLanguage(content.albumTitle, content.albumTitle)),
                        isExplicit = content.explicit,
                        isOffair = content.offair,
                        duration = content.duration,
                        qualities = content.qualities,
                        databaseId = userPlaylistDetailId,
                    )

                    "VDO" -> Product.Video(
                        id = productId,
                        thumbnail = content.imageUrl,
                        title = content.name,
                        artists = content.artist.map { artist -> Profile.Artist(artist.refId, MultiLanguage(artist.name, artist.name)) },
                        album = Profile.Concert(content.albumId, MultiLanguage(content.albumTitle, content.albumTitle)),
                        isExplicit = content.explicit,
                        isOffair = content.offair,
                        duration = content.duration,
                        databaseId = userPlaylistDetailId,
                    )
                    else -> null
                }
            }
        }.filterNotNull()
    }

    /**
     * All deletions share one transaction, so a failure part-way does not leave some ids deleted
     * and others not.
     */
    suspend fun delete(databaseIds: List<Int>) = supervisorScope {
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                databaseIds.forEach { database.userPlaylistDetailDao().deleteById(it) }
            }
        }
    }

    /**
     * The list is reversed before indexing, so the last id gets sequence 0; for [a, b, c], c gets
     * 0, b gets 1 and a gets 2.
     */
    suspend fun update(list: List<Int>) = withContext(Dispatchers.IO) {
        list.reversed().forEachIndexed { index, it ->
            database.userPlaylistDetailDao().updateSequence(index, it)
        }
    }

    /**
     * Every emission from either the playlist rows or the download map reruns toProducts,
     * including its remote lookup for still-uncached entries.
     */
    fun all(id: String): Flow<List<Product>> = combine(
        database.userPlaylistDetailDao().orderBySequenceWithCacheFlow(id),
        downloadManager.map(),
    ) { products, productDownloadMap ->
        toProducts(products).map {
            // Only audio carries a download description; videos pass through unchanged.
            when (it) {
                is Product.Video -> it
                is Product.Audio -> it.copy(downloadDescription = productDownloadMap[it.id])
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Preference wrappers built from the constructor parameter; their flows feed filteredList and
     * their edit calls back the setters below.
     */
    val downloadOnly = UserPlaylistDownloadOnly(preferencesRepository)
    val sortBy = UserPlaylistSortBy(preferencesRepository)

    fun filteredList(id: String): Flow<List<Product>> = combine(
        all(id),
        downloadOnly.flow,
        sortBy.flow,
    ) { products, downloadOnly, sortBy ->
        products.filter {
            // With download-only on, every video is dropped and audio survives only when its
            // status is DOWNLOADED; a pending or missing download is hidden.
            when (it) {
                is Product.Video -> !downloadOnly
                is Product.Audio -> !downloadOnly || it.downloadDescription?.status == DownloadStatus.DOWNLOADED
            }
        }.sortedWith(ListComparator(sortBy.value))
    }.flowOn(Dispatchers.IO)

    /**
     * A blank title keeps the stored name, and a null description or thumbnail keeps the stored
     * value. lastUpdate is set to the current time on every call.
     */
    suspend fun update(id: String, title: String, description: String? = null, thumbnail: String? = null) = supervisorScope {
        withContext(Dispatchers.IO) {
            // A blank id throws IllegalArgumentException before the database is touched.
            require(id.isNotBlank())
            var userPlaylist = database.userPlaylistDao().load(id)
            if (title.isNotBlank()) userPlaylist = userPlaylist.copy(name = title)
            if (description != null) userPlaylist = userPlaylist.copy(description = description)
            if (thumbnail != null) userPlaylist = userPlaylist.copy(imageUrl = thumbnail)
            database.userPlaylistDao().update(userPlaylist.copy(lastUpdate = Calendar.getInstance().time))
        }
    }

    /**
     * A missing row makes requireNotNull throw; the catch returns null and mapNotNull skips it, so
     * no header is emitted until the row exists.
     */
    fun header(id: String): Flow<Profile.UserPlaylist> = database.userPlaylistDao().byIdFlow(id).mapNotNull {
        try {
            requireNotNull(it)
            Profile.UserPlaylist(
                id = id,
                title = MultiLanguage(it.name, it.name),
                thumbnail = it.imageUrl,
                description = it.description,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun downloadOnly(enable: Boolean) = downloadOnly.edit(enable)

    suspend fun sortBy(sortBy: SortBy) = this.sortBy.edit(sortBy)

    /**
     * True while an auto-download entry keyed by "UPL" and this playlist id exists.
     */
    fun enableAutoDownload(id: String): Flow<Boolean> = database.autoDownloadDao().keyFlow("UPL", id).map {
        it != null
    }

    /**
     * Only the download-only flag is reset; the sort preference is kept.
     */
    suspend fun resetFilter() {
        downloadOnly(false)
    }
}
