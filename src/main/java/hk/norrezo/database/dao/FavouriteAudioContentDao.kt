/*
 * Declares a Room DAO interface that has no query methods.
 */
package hk.norrezo.database.dao

import androidx.room.Dao

@Dao
interface FavouriteAudioContentDao {
}
