/*
 * Turns the device mapping JSON into a DeviceMappingResponse. deserialize reads the top-level
 * dataObject array and converts each element with the device extension into a primary Device. The
 * watchDeviceList entries of a primary device are parsed by the same function in non-primary mode,
 * so nesting stops after one level. Entries that fail to parse are dropped rather than failing the
 * whole response.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class DeviceMappingResponse(
    val list: List<Device>,
) {
    data class Device(
        val deviceId: String,
        val clientVer: String,
        val brand: String,
        val model: String,
        val os: String,
        val osVer: String,
        val deviceName: String,
        val createDate: String,
        val lastUpdateDate: String,
        val watchDeviceList: List<Device>
    )

    class Deserializer : JsonDeserializer<DeviceMappingResponse> {
        /**
         * When primary is false, as it is for watch entries, their own watchDeviceList is not read
         * and is set to an empty list.
         */
        private fun JsonElement.device(primary: Boolean = true): Device? = try {
            // deviceId is the only required field. If string returns null here, !! throws, the
            // catch below yields null, and mapNotNull skips the entry. The other fields fall back
            // to empty strings.
            val deviceId = string("deviceId")!!
            val clientVer = string("clientVer") ?: ""
            val brand = string("brand") ?: ""
            val model = string("model") ?: ""
            val os = string("os") ?: ""
            val osVer = string("osVer") ?: ""
            val deviceName = string("deviceName") ?: ""
            val createDate = string("createDate") ?: ""
            val lastUpdateDate = string("lastUpdateDate") ?: ""

            if (primary) {
                val watchDeviceList = watchDevices()
                Device(
                    deviceId = deviceId,
                    clientVer = clientVer,
                    brand = brand,
                    model = model,
                    os = os,
                    osVer = osVer,
                    deviceName = deviceName,
                    createDate = createDate,
                    lastUpdateDate = lastUpdateDate,
                    watchDeviceList = watchDeviceList
                )
            } else {
                Device(
                    deviceId = deviceId,
                    clientVer = clientVer,
                    brand = brand,
                    model = model,
                    os = os,
                    osVer = osVer,
                    deviceName = deviceName,
                    createDate = createDate,
                    lastUpdateDate = lastUpdateDate,
                    watchDeviceList = emptyList()
                )
            }
        } catch (e: Exception) {
            null
        }

        /**
         * If the key is absent or is not an array, the result is an empty list, so the primary
         * device is kept without watches.
         */
        private fun JsonElement.watchDevices(): List<Device> = try {
            asJsonObject["watchDeviceList"].asJsonArray.mapNotNull { dataObject -> dataObject.device(false) }
        } catch (e: Exception) {
            listOf()
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): DeviceMappingResponse {
            // This has no try: a missing or non-array dataObject makes deserialize throw, and
            // deviceMapping reports that as null.
            val dataObject = json.asJsonObject["dataObject"].asJsonArray

            // For example, three elements where one lacks deviceId give a list of two devices.
            val list = dataObject.mapNotNull { element -> element.device() }
            return DeviceMappingResponse(list)
        }
    }
}
