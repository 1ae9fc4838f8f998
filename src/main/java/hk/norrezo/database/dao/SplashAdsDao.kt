/*
 * Reads and writes splash_ads rows. It can watch one ad by ad_id, insert an ad unless it clashes,
 * apply partial updates of type SplashAds.UpdateRead, and fetch any one unread ad.
 */
package hk.norrezo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import hk.norrezo.database.model.SplashAds
import kotlinx.coroutines.flow.Flow

@Dao
interface SplashAdsDao {
    @Query("SELECT * FROM splash_ads WHERE ad_id = :id")
    fun item(id: String): Flow<SplashAds?>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(item: SplashAds): Long

    @Update(entity = SplashAds::class)
    fun update(vararg item: SplashAds.UpdateRead)

    /**
     * There is no ORDER BY, so which unread row comes back is not fixed. The result is null when
     * no row is unread.
     */
    @Query("SELECT * FROM splash_ads WHERE read = 0 LIMIT 1")
    fun nextItem(): SplashAds?
}
