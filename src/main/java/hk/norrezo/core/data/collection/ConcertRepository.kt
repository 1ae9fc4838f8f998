/*
 * Exposes bookmarked concert profiles as flows and stores their order. Bookmark rows keyed "PCO"
 * are read in sequence order, and each row's JSON is parsed by a Gson using ConcertDeserializer.
 * Rows that fail to parse are dropped. filteredList re-sorts the parsed list whenever the
 * bookmarks, the stored sort choice or the language changes. update and delete write to the
 * bookmark table.
 */
package hk.norrezo.core.data.collection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.collection.concert.ConcertSortBy
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.deserializer.ConcertDeserializer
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

class ConcertRepository @Inject constructor(
    private val database: MoovDataBase,
    preferencesRepository: PreferencesRepository,
    private val languageManager: LanguageManager,
) : ICollectionRepository<Profile.Concert> {

    val sortBy = ConcertSortBy(preferencesRepository)
    /**
     * Built on first use, so the deserializer is only registered once a list is actually parsed.
     */
    private val gson: Gson by lazy { createGson() }
    override fun all(): Flow<List<Profile.Concert>> {
        return database.bookmarkProfileDao().orderBySequenceFlow("PCO").map {
            it.toProfiles()
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Does nothing: concert lists keep only a sort choice, with no filter to reset.
     */
    override suspend fun resetFilter() {}

    override suspend fun sortBy(sortBy: SortBy) {
        this.sortBy.edit(sortBy)
    }

    fun delete(vararg keys: Key) {
        database.bookmarkDao().delete(*keys)

    }

    override fun filteredList(): Flow<ListWithFilter<Profile.Concert>> {
        // combine emits nothing until each of the three flows has emitted at least once, then
        // re-sorts on every later change.
        return combine(
            all(), sortBy.flow, languageManager.language,
        ) { list, sortBy, lang ->
            ListWithFilter(
                list = list.sortedWith(
                    ListComparator(
                        sortBy.value,
                        lang
                    )
                ),
                sortBy = sortBy,
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun update(list: List<String>) {
        withContext(Dispatchers.IO) {
            try {
                // The list is reversed before indexing, so ["a","b","c"] is stored as c=0, b=1,
                // a=2, giving the first id the highest sequence.
                database.bookmarkDao().update(*list.reversed().mapIndexed { index, id ->
                    Bookmark(
                        Key("PCO", id),
                        index
                    )
                }.toTypedArray())
            } catch (e: Exception) {
                // A failed write is only printed; callers are not told and the stored order stays
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    private suspend fun List<BookmarkProfile>.toProfiles(): List<Profile.Concert> {
        return withContext(Dispatchers.Default) {
            mapNotNull {
                try {
                    val concert: Profile.Concert = gson.fromJson(it.json, Profile.Concert::class.java)
                    // The id is taken from the bookmark row, not from the parsed JSON.
                    concert.copy(
                        id = it.profile.id
                    )
                } catch (e: Exception) {
                    // A malformed entry is skipped so one bad row does not empty the whole list.
                    null
                }
            }
        }

    }

    companion object {
        private fun createGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(
                    Profile.Concert::class.java,
                    ConcertDeserializer()
                )
                .create()
        }
    }
}
