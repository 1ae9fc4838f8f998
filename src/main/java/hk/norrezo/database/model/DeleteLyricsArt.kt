/*
 * Room entity whose single column is an integer id.
 */
package hk.norrezo.database.model

import androidx.room.Entity

@Entity
data class DeleteLyricsArt(
  val id: Int,
)
