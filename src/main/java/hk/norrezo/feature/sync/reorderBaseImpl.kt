/*
 * Sends the full current bookmark order for one type to the server and, on success, clears that
 * type's queued reorder actions, returning how many were deleted.
 */
package hk.norrezo.feature.sync

import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.DeleteSyncAction
import hk.norrezo.feature.sync.ext.formatDate
import hk.norrezo.feature.sync.model.addFavourite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

internal suspend fun PushRequestProcessor.reorderBaseImpl(
    impl: PushRequestProcessor.BaseImpl,
    date: Date?,
): Int {
    // Get all bookmarks
    return withContext(Dispatchers.IO) {
        val bookmarks = database.bookmarkDao().list(impl.type)

        // Every bookmark of the type is listed in list order, and each is stamped with the current
        // time rather than its queued action date.
        val postData = JSONObject().apply {
            put("refType", impl.type)
            put("syncVer", "0")
            put("lastSyncDate", date.formatDate())
            put("refIds", JSONArray(bookmarks.map {
                JSONObject().apply {
                    put("refId", it.profile.id)
                    put("actionDate", Date().formatDate())
                }
            }))
        }
        log("push=$postData")
        val response = okHttpClient.addFavourite(postData.toString())
        log("response=$response")
        // A null response or a nonzero resultCode throws before the delete, so reorder actions
        // stay queued for a later attempt.
        response?.takeIf { it.resultCode == 0 }
            ?: throw IllegalArgumentException("Failed requirement.")

        // remove
        val deleted = database.syncActionDao()
            .delete(DeleteSyncAction(impl.type, SyncActionType.REORDER))
        log("delete count=$deleted")
        deleted
    }
}
