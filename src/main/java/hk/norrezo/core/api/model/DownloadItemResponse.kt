/*
 * Parses the backup service's restore download reply into DownloadItemResponse. resultCode and
 * checksum come from the top level, and each element of dataObject.DownloadSongInfo becomes a
 * RestoreDownloadItem.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import java.lang.reflect.Type

data class DownloadItemResponse(
    val resultCode: Int,
    val checksum: String,
    val list: List<RestoreDownloadItem>,
) {
    class Deserializer : JsonDeserializer<DownloadItemResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): DownloadItemResponse {
            // resultCode and checksum are read outside the try below, so only the reading of the
            // song list is guarded.
            return DownloadItemResponse(
                resultCode = json.int("resultCode", 99),
                checksum = json.string("checksum") ?: "",
                // A missing or malformed song list yields an empty list
                list = try {
                    // Example: {"resultCode":0,"dataObject":{}} gives a null DownloadSongInfo, so
                    // the asJsonArray call throws and the catch substitutes an empty list; list is
                    // then empty while resultCode stays 0.
                    json!!.asJsonObject["dataObject"].asJsonObject["DownloadSongInfo"].asJsonArray
                } catch (e: Exception) {
                    // The typed empty list makes both branches a List of JsonElement, so the
                    // following map applies to either.
                    emptyList<JsonElement>()
                }.map {
                    // The pId field feeds contentId; pUS and pSM feed upSample and studioMaster,
                    // and text fields default to empty strings.
                    RestoreDownloadItem(
                        contentId = it.string("pId") ?: "",
                        pending = it.boolean("pending"),
                        downloadQuality = it.string("quality") ?: "",
                        upSample = it.boolean("pUS"),
                        studioMaster = it.boolean("pSM"),
                        name = it.string("songName") ?: "",
                        imageUrl = it.string("imageUrl") ?: "",
                        artistName = it.string("artist") ?: "",
                        albumTitle = it.string("albumTitle") ?: "",
                    )
                },
            )
        }
    }
}
