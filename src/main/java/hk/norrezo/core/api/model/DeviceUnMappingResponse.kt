/*
 * Models the result of a device unmapping call, with a Gson deserializer that builds it from the
 * resultCode field of the reply JSON.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import java.lang.reflect.Type

data class DeviceUnMappingResponse(
    val resultCode: Int,
) {
    /**
     * Register this with Gson for DeviceUnMappingResponse; 99 is passed to int as the fallback for
     * resultCode.
     */
    class Deserializer : JsonDeserializer<DeviceUnMappingResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): DeviceUnMappingResponse = DeviceUnMappingResponse(
            resultCode = json.int("resultCode", 99),
        )
    }
}
