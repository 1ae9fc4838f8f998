/*
 * Exposes bookmark_profile rows as Flows sorted by sequence, highest first.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import hk.norrezo.database.model.BookmarkProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkProfileDao {

    /**
     * Query bookmark profiles except those of type PCO and PAT
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM bookmark_profile WHERE bookmark_profile_type<>'PCO' AND bookmark_profile_type<>'PAT' ORDER BY sequence DESC LIMIT :limit")
    fun downloadableFlow(limit: Int = -1): Flow<List<BookmarkProfile>>

    /**
     * Returns only rows of the given type whose json is neither NULL nor empty. A limit of -1, the
     * default, puts no cap on the rows in SQLite. The rewrite annotation selects just the columns
     * BookmarkProfile uses.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM bookmark_profile WHERE bookmark_profile_type=:type AND json IS NOT NULL AND json != '' ORDER BY sequence DESC LIMIT :limit")
    fun orderBySequenceFlow(type: String, limit: Int = -1): Flow<List<BookmarkProfile>>
}
