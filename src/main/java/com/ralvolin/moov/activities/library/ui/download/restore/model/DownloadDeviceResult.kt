/*
 * Builds a DownloadDeviceResult from a JSON response: a result code, a checksum, and one
 * DownloadDevice for each entry of the dataObject.deviceInfo array. The nested Deserializer reads
 * the top-level fields first and then maps the array in order. Absent strings become "". Each
 * lastUseDate is turned into a Date by parseUTC, while lastModifyDate stays a raw string.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.DownloadDevice
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DownloadDeviceResult(
    val resultCode: Int,
    val checksum: String,
    val list: List<DownloadDevice>,
) {
    class Deserializer : JsonDeserializer<DownloadDeviceResult> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DownloadDeviceResult {
            val resultCode = json.int_("resultCode", 99)
            val checksum = json.string("checksum") ?: ""
            // Nothing catches errors here, so if json is null, or dataObject or deviceInfo is
            // missing or of another JSON type, the exception leaves deserialize and no result is
            // built.
            val deviceArray = json!!.asJsonObject.get("dataObject")
                .asJsonObject.get("deviceInfo")
                .asJsonArray
            // The device order follows the array order, and an empty deviceInfo gives an empty
            // list.
            val list = deviceArray.map { element ->
                DownloadDevice(
                    element.string("dId") ?: "",
                    element.string("dName") ?: "",
                    element.string("model") ?: "",
                    element.string("dStorage") ?: "",
                    element.int_("numOfSong", 0),
                    parseUTC(
                        element.string("lastUseDate") ?: ""
                    ),
                    element.string("lastModifyDate") ?: ""
                )
            }
            return DownloadDeviceResult(resultCode, checksum, list)
        }

        /**
         * Returns null for an empty or non-matching string, because any parse exception is
         * swallowed, so DownloadDevice gets a null date instead of a failure.
         */
        private fun parseUTC(dateString: String): Date? {
            var date: Date? = null
            try {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe. Locale.US keeps parsing independent of the device locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                date = sdf.parse(dateString)
            } catch (e: Exception) {
            }
            return date
        }
    }
}
