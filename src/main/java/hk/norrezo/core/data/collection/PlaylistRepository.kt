/*
 * Exposes the user's collected playlists, charts and other users' playlists as reactive lists, and
 * saves a new order for them. all() reads CollectionPlaylist rows, sorts them by descending
 * sequence and turns each row into a Profile subtype, parsing stored JSON with a Gson that has
 * custom deserializers. filteredList() recomputes the filters and sort whenever the rows, the
 * three preference flows, the language or the auto-download table emit. update() writes positions
 * back in one transaction: user playlists through their own DAO, and everything else as bookmarks.
 */
package hk.norrezo.core.data.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.playlist.PlaylistAutoDownloadOnly
import hk.norrezo.core.data.preferences.model.collection.playlist.PlaylistSortBy
import hk.norrezo.core.data.preferences.model.collection.playlist.PlaylistUserPlaylistOnly
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.ChartDeserializer
import hk.norrezo.core.model.deserializer.OtherUserPlaylistDeserializer
import hk.norrezo.core.model.deserializer.PlaylistDeserializer
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.AutoDownload
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.CollectionPlaylist
import hk.norrezo.feature.filter.ListComparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Collection repository for playlist-like profiles, backed by the database and by three preference
 * wrappers.
 */
class PlaylistRepository @Inject constructor(
    val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val languageManager: LanguageManager
) : ICollectionRepository<Profile> {
    /**
     * Each wrapper's flow feeds filteredList, and its edit call persists a new value.
     */
    val autoDownloadOnly = PlaylistAutoDownloadOnly(preferencesRepository)
    val userPlaylistOnly = PlaylistUserPlaylistOnly(preferencesRepository)
    val sortBy = PlaylistSortBy(preferencesRepository)

    /**
     * Built on first use, so the deserializers are registered only once a row is actually parsed.
     */
    private val gson: Gson by lazy { buildGson() }

    companion object {
        private fun buildGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(Profile.Playlist::class.java, PlaylistDeserializer())
                .registerTypeAdapter(Profile.Chart::class.java, ChartDeserializer())
                .registerTypeAdapter(
                    Profile.OtherUserPlaylist::class.java,
                    OtherUserPlaylistDeserializer()
                )
                .create()
        }
    }

    /**
     * Maps each type code to a Profile. Rows with an unknown type, a parse error or a null title
     * on a "UPL" row (through !!) become null and are dropped, so one bad row does not empty the
     * whole list. copy(id = it.id) makes the row id override any id in the JSON.
     */
    private suspend fun toProfiles(list: List<CollectionPlaylist>) =
        withContext(Dispatchers.Default) {
            list.mapNotNull {
                try {
                    when (it.type) {
                        "OUPL" -> gson.fromJson(
                            it.json,
                            Profile.OtherUserPlaylist::class.java
                        ).copy(id = it.id)

                        "UPL" -> Profile.UserPlaylist(
                            it.id, MultiLanguage(it.title!!), it.imagePath
                        )

                        "PP" -> gson.fromJson(
                            it.json,
                            Profile.Playlist::class.java
                        ).copy(id = it.id)

                        "PC" -> gson.fromJson(
                            it.json,
                            Profile.Chart::class.java
                        ).copy(id = it.id)

                        else -> null
                    }
                } catch (_: Exception) {
                    null
                }
            }
        }

    override fun all(): Flow<List<Profile>> =
        database.collectionPlaylistDao().orderBySequenceFlow().map {
            // Higher sequence comes first: sequences 0, 1, 2 are listed as 2, 1, 0, which matches
            // the indices update assigns.
            it.sortedWith(Collections.reverseOrder<CollectionPlaylist> { p1, p2 -> p1.sequence.compareTo(p2.sequence) })
                .let {
                    toProfiles(it)
                }
        }.flowOn(Dispatchers.IO)


    suspend fun autoDownloadOnly(enable: Boolean) {
        this.autoDownloadOnly.edit(enable)
    }

    override fun filteredList(): Flow<ListWithFilter<Profile>> =
        combine(
            all(),
            this.autoDownloadOnly.flow,
            userPlaylistOnly.flow,
            sortBy.flow,
            languageManager.language,
            database.autoDownloadDao().allFlow()
        ) { data ->
            val allPlaylist = (data[0] as List<*>).filterIsInstance<Profile>()
            // combine over six flows hands over an untyped array whose indices follow the argument
            // order above, so reordering the arguments breaks these casts.
            val autoDownloadOnly = data[1] as Boolean
            val userPlaylistOnly = data[2] as Boolean
            val sortBy = data[3] as SortBy
            val language = data[4] as Language
            // Builds "type_id" strings. The filter below matches only when Key.toString() produces
            // the same text.
            val autoDownloadKeySet = (data[5] as List<*>).filterIsInstance<AutoDownload>()
                .map { ("${it.key.type}_${it.key.id}") }.toHashSet()

            // With both flags on, only user playlists that also have an auto-download entry
            // remain. The survivors are then sorted by the chosen SortBy in the current language.
            val mutableList = allPlaylist
                .filter { it ->
                    // User Playlist Only
                    (!userPlaylistOnly || it is Profile.UserPlaylist)
                }
                .filter {
                    // Show Auto Download Only
                    (!autoDownloadOnly) || autoDownloadKeySet.contains(it.key.toString())
                }
                .sortedWith(ListComparator(sortBy.value, language))

            ListWithFilter(
                list = mutableList,
                autoDownloadOnly = autoDownloadOnly,
                userPlaylistOnly = userPlaylistOnly,
                sortBy = sortBy
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Clears only the two filter flags and leaves the sort order as it is.
     */
    override suspend fun resetFilter() {
        autoDownloadOnly(false)
        userPlaylistOnly(false)
    }

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    suspend fun update(list: List<Key>) {
        withContext(Dispatchers.IO) {
            try {
                val userPlaylistSequenceArray = arrayListOf<Pair<String, Int>>()
                val bookarkArray = arrayListOf<Bookmark>()
                // Reversing gives the first key the highest index: keys [A, B, C] get C=0, B=1,
                // A=2, and all() then shows A first.
                list.reversed().mapIndexed { index, key ->
                    when (key.type) {
                        "UPL" -> userPlaylistSequenceArray.add(key.id to index)
                        else -> bookarkArray.add(Bookmark(key, index))
                    }
                }.toTypedArray()
                val db = database
                // Sequence updates and bookmark updates commit together or not at all.
                db.runInTransaction {
                    userPlaylistSequenceArray.forEach { it ->
                        db.userPlaylistDao().updateSequence(it.second, it.first)
                    }
                    db.bookmarkDao().update(*bookarkArray.toTypedArray())
                }
            } catch (e: Exception) {
                // Failures are only printed; the caller gets no error and the stored order stays
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    suspend fun userPlaylistOnly(enable: Boolean) {
        this.userPlaylistOnly.edit(enable)
    }
}
