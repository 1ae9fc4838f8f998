/*
 * Room entity for one play of a profile. The key allows the same profile to appear at different
 * times.
 */
package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import androidx.room.Embedded
import androidx.room.Entity
import java.util.Date

@Entity(
        primaryKeys = ["type", "id", "playDate"]
)
data class ProfileHistory(
        @Embedded
        val profile: Key,
        val playDate: Date
)
