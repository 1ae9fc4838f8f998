/*
 * Room entity caching a profile's JSON and checksum, one row per profile type and id. lastUpdate
 * defaults to the time the object is built.
 */
package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import androidx.room.Embedded
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity(
        tableName = "ProfileCache",
        primaryKeys = ["type", "id"]
)
data class ProfileCache(
        @Embedded
        val profile: Key,
        val json: String,
        val checksum: String,

        val lastUpdate: Date = Calendar.getInstance().time
)
