/*
 * Keeps artist bookmarks from the database and exposes them as flows of artist profiles. Rows
 * under the "PAT" key are read in sequence order, parsed from JSON with a custom deserializer and
 * given the row's profile id. The filtered flow sorts that list again whenever the rows, the saved
 * sort choice or the language change. Reordering writes new sequence numbers back.
 */
package hk.norrezo.core.data.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.artist.ArtistSortBy
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.ArtistDeserializer
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.BookmarkProfile
import hk.norrezo.feature.filter.ListComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ArtistRepository @Inject constructor(
    internal val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val languageManager: LanguageManager
) : ICollectionRepository<Profile.Artist> {

    /**
     * Built on first use, then reused for every parse.
     */
    internal val gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Profile.Artist::class.java, ArtistDeserializer())
            .create()
    }

    val sortBy = ArtistSortBy(
        preferencesRepository
    )

    // Entries whose JSON cannot be parsed are skipped.
    private suspend fun List<BookmarkProfile>.toProfiles(): List<Profile.Artist> {
        return withContext(Dispatchers.Default) {
            mapNotNull {
                try {
                    val artist: Profile.Artist = gson.fromJson(it.json, Profile.Artist::class.java)
                    // The database row's id replaces any id in the JSON, so each profile matches
                    // its bookmark key.
                    artist.copy(id = it.profile.id)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    override fun all(): Flow<List<Profile.Artist>> {
        return database.bookmarkProfileDao().orderBySequenceFlow("PAT")
            .map { it.toProfiles() }
            .flowOn(Dispatchers.IO)
    }

    fun delete(vararg keys: Key) {
        database.bookmarkDao().delete(*keys)
    }

    override fun filteredList(): Flow<ListWithFilter<Profile.Artist>> {
        // combine emits only after all three flows have emitted once, then again on any change.
        return combine(
            all(),
            sortBy.flow,
            languageManager.language
        ) { list, by, language ->
            ListWithFilter(list.sortedWith(ListComparator(by.value, language)), by)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun resetFilter() {}

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    suspend fun update(list: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                // Reversing before numbering gives the last id sequence 0; for ids a, b, c the
                // sequences are 2, 1, 0. Failures are only printed, so the caller is not told.
                database.bookmarkDao()
                    .update(*list.reversed().mapIndexed { i, id ->
                        Bookmark(Key("PAT", id), i)
                    }.toTypedArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
