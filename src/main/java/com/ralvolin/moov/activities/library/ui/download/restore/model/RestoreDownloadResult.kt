/*
 * Builds a RestoreDownloadResult from a JSON response: a result code, a checksum, and one Item per
 * entry of the dataObject.DownloadSongInfo array. The nested Deserializer reads the top-level
 * fields, then maps each song element into an Item, renaming the short JSON keys to readable
 * fields. A missing or malformed song array gives an empty list instead of failing, so the result
 * code and checksum still come back.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.boolean_
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class RestoreDownloadResult(
    val resultCode: Int,
    val checksum: String,
    val list: List<Item>,
) {
    /**
     * The Boolean defaults only matter for Kotlin callers. The deserializer always passes all
     * three flags explicitly.
     */
    data class Item(
        val contentId: String,
        val pending: Boolean = false,
        val downloadQuality: String,
        val upSample: Boolean = false,
        val studioMaster: Boolean = false,
        val name: String,
        val imageUrl: String,
        val artistName: String,
        val albumTitle: String,
    )

    class Deserializer : JsonDeserializer<RestoreDownloadResult> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): RestoreDownloadResult {
            // These are read outside the try below, so they keep their values even when the song
            // array falls back to empty.
            val resultCode = json.int_("resultCode", 99)
            val checksum = json.string("checksum") ?: ""
            // The try covers a null json, a missing dataObject or DownloadSongInfo, and a
            // non-object or non-array value. Any of these yields an empty list, not an exception.
            val songArray: Iterable<JsonElement> = try {
                json!!.asJsonObject.get("dataObject")
                    .asJsonObject.get("DownloadSongInfo")
                    .asJsonArray
            } catch (e: Exception) {
                listOf()
            }
            // The key mapping is pId→contentId, quality→downloadQuality, pUS→upSample,
            // pSM→studioMaster and songName→name. Absent strings become "".
            val list = songArray.map { element ->
                Item(
                    contentId = element.string("pId") ?: "",
                    pending = element.boolean_("pending"),
                    downloadQuality = element.string("quality") ?: "",
                    upSample = element.boolean_("pUS"),
                    studioMaster = element.boolean_("pSM"),
                    name = element.string("songName") ?: "",
                    imageUrl = element.string("imageUrl") ?: "",
                    artistName = element.string("artist") ?: "",
                    albumTitle = element.string("albumTitle") ?: "",
                )
            }
            return RestoreDownloadResult(resultCode, checksum, list)
        }
    }
}
