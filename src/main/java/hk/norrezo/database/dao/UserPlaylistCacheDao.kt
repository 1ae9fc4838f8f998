/*
 * A Room DAO for the user playlist cache that declares no queries.
 */
package hk.norrezo.database.dao

import androidx.room.Dao

@Dao
interface UserPlaylistCacheDao
