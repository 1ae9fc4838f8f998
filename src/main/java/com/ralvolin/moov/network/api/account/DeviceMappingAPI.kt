/*
 * Fetches the device mapping for the account and turns the JSON reply into a DeviceMapping through
 * a custom Gson deserializer that this class hands to its APIGet base along with the key and
 * target class. The deserializer keeps the raw JSON, resultCode and checksum, then reads each
 * entry of the dataObject array as a Device with its nested watch devices. Any entry that throws
 * while being read is dropped without trace, so the list holds only the entries that parsed fully.
 */
package com.ralvolin.moov.network.api.account

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.account.model.DeviceMapping
import com.ralvolin.moov.network.util.parseString
import java.lang.reflect.Type
import okhttp3.OkHttpClient

class DeviceMappingAPI(
  context: Context,
  okHttpClient: OkHttpClient,
  api: API,
  apiCheck: APICheck
) : APIGet<DeviceMapping>(context, okHttpClient, api, apiCheck) {

  override val key = "moov/api/user/deviceMapping"

  override val classOfT: Class<DeviceMapping> = DeviceMapping::class.java

  override fun gsonBuilder(): GsonBuilder {
    return GsonBuilder().apply {
      // The TypeToken of this non-generic type is just DeviceMapping, so Gson calls
      // DeviceMappingDeserializer for it instead of filling fields by reflection.
      registerTypeAdapter(object : TypeToken<DeviceMapping>() {}.type, DeviceMappingDeserializer())
    }
  }

  class DeviceMappingDeserializer : JsonDeserializer<DeviceMapping> {

    override fun deserialize(
      json: JsonElement,
      typeOfT: Type?,
      context: JsonDeserializationContext?
    ): DeviceMapping {
      val result = DeviceMapping()
      // asJsonObject throws if the reply root is not an object, and nothing here catches it, so
      // that failure reaches the caller.
      val root = json.asJsonObject
      result.json = root.toString()
      result.resultCode = root.parseString("resultCode")
      result.checksum = root.parseString("checksum")
      // When dataObject is absent or is not an array, the list stays empty, but resultCode and
      // checksum are still returned.
      if (root.has("dataObject")) {
        root.get("dataObject").let { el ->
          if (el.isJsonArray) {
            el.asJsonArray.forEachIndexed { _, jsonElement ->
              try {
                val device = DeviceMapping.Device()
                jsonElement.asJsonObject.let { json ->
                  device.deviceId = json.parseString("deviceId")!!
                  device.clientVer = json.parseString("clientVer") ?: ""
                  device.brand = json.parseString("brand") ?: ""
                  device.model = json.parseString("model") ?: ""
                  device.os = json.parseString("os") ?: ""
                  device.osVer = json.parseString("osVer") ?: ""
                  device.deviceName = json.parseString("deviceName") ?: ""
                  device.createDate = json.parseString("createDate") ?: ""
                  device.lastUpdateDate = json.parseString("lastUpdateDate") ?: ""

                  // get returns null for an absent key, and a JSON null fails isJsonArray, so in
                  // both cases the device keeps an empty watch list.
                  json.get("watchDeviceList")?.let { el ->
                    if (el.isJsonArray) {
                      device.watchDeviceList.clear()
                      el.asJsonArray.forEachIndexed { _, el ->
                        try {
                          val watchDevice = DeviceMapping.Device()
                          el.asJsonObject.let { json ->
                            watchDevice.deviceId = json.parseString("deviceId")!!
                            watchDevice.clientVer = json.parseString("clientVer") ?: ""
                            watchDevice.brand = json.parseString("brand") ?: ""
                            watchDevice.model = json.parseString("model") ?: ""
                            watchDevice.os = json.parseString("os") ?: ""
                            watchDevice.osVer = json.parseString("osVer") ?: ""
                            watchDevice.deviceName = json.parseString("deviceName") ?: ""
                            watchDevice.createDate = json.parseString("createDate") ?: ""
                            watchDevice.lastUpdateDate = json.parseString("lastUpdateDate") ?: ""
                            device.watchDeviceList.add(watchDevice)
                          }
                        } catch (e: Exception) {
                        }
                      }
                    }
                  }

                  // A device is added only after all its fields and watches are read. For
                  // dataObject [{deviceId:"a"},{brand:"x"}], only device "a" ends up in list.
                  result.list.add(device)
                }
              } catch (e: Exception) {
              }
            }
          }
        }
      }
      return result
    }
  }
}
