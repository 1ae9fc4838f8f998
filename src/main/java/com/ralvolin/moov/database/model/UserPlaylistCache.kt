/*
 * Room entity caching a user playlist's JSON and checksum, one row per playlist type and id.
 * lastUpdate defaults to the time the object is built.
 */
package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import androidx.room.Embedded
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity(
        tableName = "UserPlaylistCache",
        primaryKeys = ["type", "id"]
)
data class UserPlaylistCache(
        @Embedded
        val playlist: Key,
        val json: String,
        val checksum: String,

        val lastUpdate: Date = Calendar.getInstance().time
)
