/*
 * Room data access for the content_cache table, keyed by content_id. It inserts rows that either
 * replace or skip existing ones, looks rows up by id singly, in chunks or as a Flow, and updates
 * the offair, need_refresh and rolling_lyrics columns. The batch methods loop over the single-row
 * updates inside one transaction.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import hk.norrezo.database.model.ContentCache
import kotlinx.coroutines.flow.Flow

@Dao
interface ContentCacheDao {

    /**
     * REPLACE overwrites a row with the same key, while insertOrIgnore below leaves the existing
     * row untouched.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: ContentCache)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(vararg items: ContentCache)

    @Query("SELECT offair FROM content_cache WHERE content_id == :id")
    suspend fun isOffair(id: String): Boolean

    @Query("SELECT * FROM content_cache WHERE content_id IN (:ids)")
    fun load(ids: Array<String>): List<ContentCache>

    // Loads the ids in chunks of 100; a chunk that fails to load yields no rows.
    @Transaction
    fun bulk(ids: List<String>): List<ContentCache> {
        // Chunking caps each IN list at 100 bound parameters. For example, 250 ids become chunks
        // of 100, 100 and 50, so three queries run and their rows are flattened in chunk order.
        return ids.chunked(100).map { keys ->
            try {
                load(keys.toTypedArray())
            } catch (e: Exception) {
                emptyList()
            }
        }.flatten()
    }

    @Query("SELECT * FROM content_cache WHERE content_id == :id")
    fun byId(id: String): ContentCache?

    @Query("SELECT * FROM content_cache WHERE content_id == :id")
    fun byIdFlow(id: String): Flow<ContentCache?>

    /**
     * Rows come oldest date first. In SQLite the default LIMIT -1 means no limit, so a call with
     * no arguments returns every row.
     */
    @Query("SELECT * FROM content_cache ORDER BY date LIMIT :limit OFFSET :offset")
    fun orderByLastUpdate(limit: Int = -1, offset: Int = 0): List<ContentCache>

    /**
     * The partial entity types update only the columns they carry, matched to a row by primary
     * key.
     */
    @Update(entity = ContentCache::class)
    suspend fun update(vararg updateOffair: ContentCache.UpdateOffair)

    @Update(entity = ContentCache::class)
    suspend fun update(vararg updateRefresh: ContentCache.UpdateRefresh)

    @Query("DELETE FROM content_cache")
    fun deleteAll()

    @Query("UPDATE content_cache SET offair=:offair WHERE content_id == :contentId")
    fun updateOffair(offair: Boolean, contentId: String)

    /**
     * There is no WHERE clause, so this sets the flag on every cached row.
     */
    @Query("UPDATE content_cache SET need_refresh=:needRefresh")
    fun updateNeedRefresh(needRefresh: Boolean)

    @Query("UPDATE content_cache SET need_refresh=:needRefresh WHERE content_id == :contentId")
    fun updateNeedRefresh(needRefresh: Boolean, contentId: String)

    /**
     * The per-id updates commit together, and an id with no matching row changes nothing.
     */
    @Transaction
    fun batchUpdateNeedRefresh(needRefresh: Boolean, vararg contentIds: String) {
        contentIds.forEach { updateNeedRefresh(needRefresh, it) }
    }

    @Query("UPDATE content_cache SET rolling_lyrics=:rollingLyrics WHERE content_id == :contentId")
    fun updateRollingLyrics(rollingLyrics: String, contentId: String)

    @Transaction
    fun batchUpdateOffair(offair: Boolean, vararg contentIds: String) {
        contentIds.forEach { updateOffair(offair, it) }
    }

    @Query("SELECT * FROM content_cache")
    fun load(): List<ContentCache>

    @Query("SELECT * FROM content_cache WHERE content_type == :contentType AND content_id == :contentId")
    fun load(contentType: String, contentId: String): ContentCache

    @Query("SELECT * FROM content_cache WHERE content_id == :contentId")
    fun loadUnknownType(contentId: String): ContentCache
}
