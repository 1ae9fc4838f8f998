/*
 * Builds the JSON customData object for a cast session from the current values in a
 * LastPlaybackState. The user, sender device, remote device and session entries are always added,
 * and the source type and id are added only for some source types.
 */
package com.ralvolin.moov.audio.cast

import com.ralvolin.moov.audio.LastPlaybackState

import org.json.JSONObject

object CastCustomData {
    fun build(lastPlaybackState: LastPlaybackState): JSONObject {
        val customData = JSONObject()
        customData.put("userId", lastPlaybackState.userId.get())
        customData.put("sender_device_id", lastPlaybackState.localDeviceId.get())
        customData.put("device_id", lastPlaybackState.remoteDeviceId.get())
        customData.put("mtg_session", lastPlaybackState.remoteDeviceSession.get())

        val sourceType = lastPlaybackState.sourceType.get()
        val sourceId = lastPlaybackState.sourceId.get()
        // "UNKNOWN" and "LND" add no source fields. "UPL" adds them only when the id does not
        // itself begin with "UPL", so an id "UPL123" is left out while "456" is sent.
        when (sourceType) {
            "UNKNOWN",
            "LND" -> Unit
            "UPL" -> if (!sourceId.startsWith("UPL")) {
                customData.put("source_type", sourceType)
                customData.put("source_id", sourceId)
            }

            else -> {
                customData.put("source_type", sourceType)
                customData.put("source_id", sourceId)
            }
        }

        return customData
    }
}
