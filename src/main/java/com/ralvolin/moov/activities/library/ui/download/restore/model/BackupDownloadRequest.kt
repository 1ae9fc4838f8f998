/*
 * Builds the JSON body for a device download backup. The device id and storage sit at the top
 * level. An ADD array holds one object per update entry, and a REMOVE array holds the plain delete
 * id strings.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.model

import org.json.JSONArray
import org.json.JSONObject

data class BackupDownloadRequest(val deviceId: String, val storage: String, val update: List<Update>, val delete: List<String>) {
    public fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("dId", deviceId)
        json.put("dStorage", storage)
        val updateArray = JSONArray().apply {
            // map builds every entry object first, and forEach then appends them in list order. An
            // empty update list yields an empty ADD array rather than omitting the key.
            update.map { item ->
                JSONObject().apply {
                    put("pId", item.contentId)
                    put("quality", item.downloadQuality)
                    put("downloadDate", item.downloadDate)
                    put("pUS", item.upSample)
                    put("pSM", item.studioMaster)
                    put("pending", item.pending)
                }
            }.forEach { put(it) }
        }
        json.put("ADD", updateArray)
        // Ids are written as bare strings, not objects, unlike the ADD entries.
        val deleteArray = JSONArray().apply {
            for (id in delete) {
                put(id)
            }
        }
        json.put("REMOVE", deleteArray)
        return json
    }

    /**
     * One content entry for ADD. downloadDate is passed through as text with no parsing or format
     * check.
     */
    public data class Update(val contentId: String, val downloadQuality: String, val downloadDate: String, val upSample: Boolean, val studioMaster: Boolean, val pending: Boolean)
}
