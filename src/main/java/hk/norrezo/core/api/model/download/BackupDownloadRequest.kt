/*
 * Describes a download backup sync: the content to add with its download settings, and the content
 * ids to remove. toJsonObject maps it to the short wire keys.
 */
package hk.norrezo.core.api.model.download

import hk.norrezo.core.api.model.download.BackupDownloadRequest.Update
import org.json.JSONArray
import org.json.JSONObject

data class BackupDownloadRequest(
    val deviceId: String,
    val storage: String,
    val update: List<Update>,
    val delete: List<String>,
) {
    data class Update(
        val contentId: String,
        val downloadQuality: String,
        val downloadDate: String,
        val upSample: Boolean,
        val studioMaster: Boolean,
        val pending: Boolean,
    )

    fun toJsonObject() = JSONObject().also {
        it.put("dId", deviceId)
        it.put("dStorage", storage)
        /**
         * Each Update becomes one object under "ADD", keeping list order. An empty list gives an
         * empty array.
         */
        it.put("ADD", update.map { update ->
            JSONObject().also jobj@{ jobj ->
                jobj.put("pId", update.contentId)
                jobj.put("quality", update.downloadQuality)
                jobj.put("downloadDate", update.downloadDate)
                jobj.put("pUS", update.upSample)
                jobj.put("pSM", update.studioMaster)
                jobj.put("pending", update.pending)
            }
        }.fold(JSONArray()) { jarr, jobj -> jarr.put(jobj) })
        /**
         * For example, delete ["a","b"] becomes "REMOVE":["a","b"].
         */
        it.put("REMOVE", delete.fold(JSONArray()) { jarr, contentId -> jarr.put(contentId) })
    }
}
