/*
 * Room entity for one product entry in a play queue, tagged with an order value and a group such
 * as origin or shuffle.
 */
package com.ralvolin.moov.database.model

import hk.norrezo.core.model.Key
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
        indices = [Index(value = arrayOf("order", "group"))]
)
data class PlayQueueItem(
        @Embedded
        val product: Key,
        val order: Int,
        val group: String
) {
        @PrimaryKey
        var id: Int = 0

        companion object {
                const val GROUP_ORIGIN = "origin"
                const val GROUP_SHUFFLE = "shuffle"
        }
}
