/*
 * Clears a playlist type's queued reorder actions locally without any network call and returns the
 * deleted count.
 */
package hk.norrezo.feature.sync

import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.DeleteSyncAction

private fun PushRequestProcessor.reorderPlaylist(playlist: PushRequestProcessor.Playlist): Int {
    // remove
    val deleted = database.syncActionDao()
        .delete(DeleteSyncAction(playlist.type, SyncActionType.REORDER))
    log("delete count=$deleted")
    return deleted
}
