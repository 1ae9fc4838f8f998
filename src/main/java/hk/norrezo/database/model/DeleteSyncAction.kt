/*
 * Room entity pairing a type string with a SyncActionType action.
 */
package hk.norrezo.database.model

import androidx.room.Entity
import hk.norrezo.database.converter.SyncActionType

@Entity
data class DeleteSyncAction(
  val type: String,
  val action: SyncActionType,
)
