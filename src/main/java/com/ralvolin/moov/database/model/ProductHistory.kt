/*
 * Room entity for one play of a product under a profile, together with a sync status. The
 * composite primary key keeps one row per product, profile and play time. The foreign key ties
 * each row to a ProfileCache entry and deletes the row when that entry is deleted. valid decides
 * from the profile type whether a play should be recorded.
 */
package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import java.util.Calendar
import java.util.Date

/**
 * @param product: content (product) key
 * @param profile: profile key
 * @param playDate: played date time
 * @param status: 0 for pending, 1 for sync, 2 for ignore
 */
@Entity(
        foreignKeys = [ForeignKey(
                entity = ProfileCache::class,
                parentColumns = arrayOf("type", "id"),
                childColumns = arrayOf("profileType", "profileId"),
                onDelete = ForeignKey.CASCADE
        )],
        tableName = "ProductHistory",
        primaryKeys = ["type", "id", "profileType", "profileId", "playDate"]
)
/**
 * playDate defaults to the time the object is built. The profile columns are prefixed, which gives
 * the profileType and profileId names that the primary key and foreign key refer to.
 */
data class ProductHistory(
        @Embedded
        val product: Key,
        @Embedded(prefix = "profile")
        val profile: Key,
        val playDate: Date = Calendar.getInstance().time,
        var status: Int = 0
) {

        // For example, profile Key("UPL","UPL12") gives false, Key("UPL","12") gives true, and any
        // type not listed gives false.
        val valid: Boolean
                get() = when (profile.type) {
                        "DOWNLOAD",
                        "RANDOM",
                        "STAR_AUDIO",
                        "STAR_VIDEO",
                        "PC",
                        "PG",
                        "PP",
                        "PAB",
                        "PAT",
                        "PCO",
                        "PRU",
                        "OUPL",
                        "PRUP" -> true

                        // User playlists whose id starts with UPL are not recorded
                        "UPL" -> !profile.id.startsWith("UPL")

                        else -> false
                }

        override fun toString(): String {
                return "contentType=${product.type}, contentId=${product.id}, " +
                        "profileType=${profile.type}, profileValue=${profile.id}, " +
                        "$playDate " +
                        "status=" + when (status) {
                        STATUS_PENDING -> "pending"
                        STATUS_SYNC -> "sync"
                        else -> "unknown"
                }
        }

        companion object {
                const val STATUS_PENDING = 0
                const val STATUS_SYNC = 1
                const val STATUS_IGNORE = 2
        }
}
