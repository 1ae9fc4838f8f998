/*
 * Turns a device-mapping JSON response into a DeviceMapping. The raw text, resultCode and checksum
 * are copied first. Then each element of the dataObject array becomes a Device, and each Device
 * may carry its own watchDeviceList, built the same way from nested entries. Entries are handled
 * one at a time inside try blocks, so one malformed entry is dropped without stopping the rest of
 * the array.
 */
package com.ralvolin.moov.network.api.account.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.network.api.account.model.DeviceMapping
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type

class DeviceMappingDeserializer : JsonDeserializer<DeviceMapping> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): DeviceMapping {
        val data = DeviceMapping()
        // asJsonObject throws when the root is not a JSON object, and nothing here catches that
        // exception, so the whole call fails rather than returning a partial result.
        val root = json.asJsonObject
        data.json = root.toString()
        data.resultCode = root.parseString("resultCode")
        data.checksum = root.parseString("checksum")

        if (root.has("dataObject")) {
            val element = root.get("dataObject")
            // When dataObject is missing or is not an array, nothing is added to list and the
            // mapping keeps only the header fields.
            if (element.isJsonArray) {
                val array = element.asJsonArray
                array.forEach {
                    try {
                        val device = DeviceMapping.Device()
                        val deviceJson = it.asJsonObject
                        // A null deviceId throws through !! and is caught below, so an entry
                        // without one is left out of list; null optional fields fall back to empty
                        // strings instead.
                        device.deviceId = deviceJson.parseString("deviceId")!!
                        device.clientVer = deviceJson.parseString("clientVer") ?: ""
                        device.brand = deviceJson.parseString("brand") ?: ""
                        device.model = deviceJson.parseString("model") ?: ""
                        device.os = deviceJson.parseString("os") ?: ""
                        device.osVer = deviceJson.parseString("osVer") ?: ""
                        device.deviceName = deviceJson.parseString("deviceName") ?: ""
                        device.createDate = deviceJson.parseString("createDate") ?: ""
                        device.lastUpdateDate = deviceJson.parseString("lastUpdateDate") ?: ""
                        deviceJson.get("watchDeviceList")?.also {
                            if (it.isJsonArray) {
                                device.watchDeviceList.clear()
                                val watchArray = it.asJsonArray
                                // Each nested entry has its own try block, so a bad watch entry is
                                // skipped while its parent device is still added.
                                watchArray.forEach {
                                    try {
                                        val watchDevice = DeviceMapping.Device()
                                        val watchJson = it.asJsonObject
                                        watchDevice.deviceId = watchJson.parseString("deviceId")!!
                                        watchDevice.clientVer = watchJson.parseString("clientVer") ?: ""
                                        watchDevice.brand = watchJson.parseString("brand") ?: ""
                                        watchDevice.model = watchJson.parseString("model") ?: ""
                                        watchDevice.os = watchJson.parseString("os") ?: ""
                                        watchDevice.osVer = watchJson.parseString("osVer") ?: ""
                                        watchDevice.deviceName = watchJson.parseString("deviceName") ?: ""
                                        watchDevice.createDate = watchJson.parseString("createDate") ?: ""
                                        watchDevice.lastUpdateDate = watchJson.parseString("lastUpdateDate") ?: ""
                                        device.watchDeviceList.add(watchDevice)
                                    } catch (e: Exception) {
                                        // ignore
                                    }
                                }
                            }
                        }
                        // The device is added only after every field is set, so a device that
                        // threw earlier never appears half-filled in list.
                        data.list.add(device)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
        }
        return data
    }
}
