/*
 * Room entity holding a single type string.
 */
package hk.norrezo.database.model

import androidx.room.Entity

@Entity
data class DeleteSyncDate(
  val type: String,
)
