/*
 * Serves the album bookmarks stored in the database as Profile.Album lists, decoding each row's
 * JSON with a Gson instance that registers AlbumDeserializer. all() streams the decoded rows in
 * the DAO's sequence order. filteredList() joins that stream with the auto-download-only and sort
 * preferences, the current language and the auto-download table, then filters and sorts the list.
 * update() rewrites the bookmark order from a list of ids, and delete() removes bookmarks by key.
 */
package hk.norrezo.core.data.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.album.AlbumAutoDownloadOnly
import hk.norrezo.core.data.preferences.model.collection.album.AlbumSortBy
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.AlbumDeserializer
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.BookmarkProfile
import hk.norrezo.feature.filter.ListComparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class AlbumRepository @Inject constructor(
    internal val database: MoovDataBase,
    preferencesRepository : PreferencesRepository,
    private val languageManager: LanguageManager
) : ICollectionRepository<Profile.Album> {

    /**
     * Built on first use, so the deserializer is registered only once a list is decoded.
     */
    internal val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Profile.Album::class.java, AlbumDeserializer())
            .create()
    }

    val autoDownloadOnly = AlbumAutoDownloadOnly(preferencesRepository)
    val sortBy = AlbumSortBy(preferencesRepository)

    private suspend fun List<BookmarkProfile>.toProfiles() = withContext(Dispatchers.Default) {
        mapNotNull {
            try {
                // A row whose JSON fails to parse is dropped instead of failing the whole list,
                // and the id from the row's profile replaces any id decoded from the JSON.
                gson.fromJson(it.json, Profile.Album::class.java).copy(id = it.profile.id)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun all(): Flow<List<Profile.Album>> =
        database.bookmarkProfileDao().orderBySequenceFlow("PAB")
            .map { it.toProfiles() }
            .flowOn(Dispatchers.IO)

    suspend fun autoDownloadOnly(enable: Boolean) {
        autoDownloadOnly.edit(enable)
    }

    fun delete(vararg keys: Key) {
        database.bookmarkDao().delete(*keys)
    }

    /**
     * A new result is emitted whenever any of the five sources emits.
     */
    override fun filteredList() = combine(
        all(),
        autoDownloadOnly.flow,
        sortBy.flow,
        languageManager.language,
        database.autoDownloadDao().allFlow()
    ) { list, onlyForceDownload, sortBy, language, downloads ->
        val keys = downloads.map { "${it.key.type}_${it.key.id}" }.toHashSet()
        val safeList = list
            .filter { album ->
                if (onlyForceDownload) {
                    // Downloads are keyed as "type_id", so an album is kept only when its key's
                    // string form equals that text.
                    keys.contains(album.key.toString())
                } else {
                    // No filtering when the auto-download filter is off
                    true
                }
            }
            .sortedWith(ListComparator(sortBy.value, language))
        ListWithFilter(
            list = safeList,
            autoDownloadOnly = onlyForceDownload,
            sortBy = sortBy
        )
    }

    /**
     * Only the auto-download flag is cleared, and the sort choice is kept.
     */
    override suspend fun resetFilter() {
        autoDownloadOnly(false)
    }

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    suspend fun update(list: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                // Ids are reversed before indexing, so ["a","b","c"] stores c=0, b=1, a=2.
                list
                    .reversed()
                    .mapIndexed { index, id ->
                        Bookmark(Key("PAB", id), index)
                    }
                    .toTypedArray()
                    .let {
                        database.bookmarkDao().update(*it)
                    }
            } catch (e: Exception) {
                // Errors are printed and swallowed, so the caller is never told that the update
                // failed.
                e.printStackTrace()
            }
        }
    }
}
