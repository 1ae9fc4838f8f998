/*
 * Defines the Room row for a splash ad, keyed by ad_id, with a nullable AdsData payload, a read
 * flag defaulting to false and a last-update time.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import hk.norrezo.core.model.AdsData
import java.util.Date

@Entity(
    tableName = "splash_ads",
    primaryKeys = ["ad_id"]
)
data class SplashAds(
    @ColumnInfo(name = "ad_id") val id: String,
    @ColumnInfo(name = "data") val data: AdsData?,
    @ColumnInfo(name = "read") val read: Boolean = false,
    @ColumnInfo(name = "date") val lastUpdate: Date = Date(),
) {

    /**
     * UpdateRead holds only the ad_id and read columns, with the same column names as SplashAds.
     */
    @Entity
    data class UpdateRead(
        @ColumnInfo("ad_id") val id: String,
        @ColumnInfo("read") val read: Boolean,
    )
}
