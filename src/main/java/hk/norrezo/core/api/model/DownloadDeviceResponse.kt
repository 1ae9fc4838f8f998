/*
 * Parses the backup service's device list reply into DownloadDeviceResponse. The deserializer
 * reads resultCode and checksum at the top level, then walks dataObject.deviceInfo and turns each
 * array element into a DownloadDevice, with text fields defaulting to empty strings.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.parseUTC
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.download.restore.DownloadDevice
import java.lang.reflect.Type

data class DownloadDeviceResponse(
    val resultCode: Int,
    val checksum: String,
    val list: List<DownloadDevice>,
) {
    class Deserializer : JsonDeserializer<DownloadDeviceResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): DownloadDeviceResponse {
            return DownloadDeviceResponse(
                resultCode = json.int("resultCode", 99),
                checksum = json.string("checksum") ?: "",
                list = json!!.asJsonObject["dataObject"].asJsonObject["deviceInfo"].asJsonArray.map {
                    DownloadDevice(
                        deviceId = it.string("dId") ?: "",
                        name = it.string("dName") ?: "",
                        type = it.string("model") ?: "",
                        storage = it.string("dStorage") ?: "",
                        count = it.int("numOfSong", 0),
                        lastUsedDate = (it.string("lastUseDate") ?: "").parseUTC(),
                        lastModifyDate = it.string("lastModifyDate") ?: "",
                    )
                },
            )
        }
    }
}
