package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.boolean
import hk.norrezo.core.common.ext.double
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class CheckoutResponse(
    val resultCode: Int,
    val messages: MultiLanguage,
    val id: String,
    val url: String,
    val quality: String,
    val contentKey: String,
    val isStudioMaster: Boolean,
    val isUpSample: Boolean,
    val bitDepth: Int,
    val sampleRate: Double,
    val bitRate: Double,
    val fileFormat: String,
    val description: MultiLanguage,
    val fileSize: Int
) {
    class Deserializer : JsonDeserializer<CheckoutResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CheckoutResponse {
            // Both dataObject and the result fields are read from the nested "result" object; a
            // body without "result" fails here rather than yielding defaults.
            val result = requireNotNull(json).asJsonObject.getAsJsonObject("result")
            val dataObject = result.getAsJsonObject("dataObject")

            return CheckoutResponse(
                resultCode = result.int("resultCode", default = 99),
                messages = try {
                    // A missing message in either language throws, so both fall back together to
                    // an empty MultiLanguage instead of a half-filled one.
                    MultiLanguage(
                        eng = result.string("engMessage") ?: throw IllegalStateException("missing engMessage"),
                        chi = result.string("chiMessage") ?: throw IllegalStateException("missing chiMessage")
                    )
                } catch (e: Exception) {
                    MultiLanguage()
                },
                id = dataObject.string("pid") ?: "",
                url = dataObject.string("playUrl") ?: "",
                quality = dataObject.string("quality").orEmpty(),
                contentKey = dataObject.string("contentKey").orEmpty(),
                isStudioMaster = dataObject.boolean("isStudioMaster"),
                isUpSample = dataObject.boolean("isUpSample"),
                bitDepth = dataObject.int("bitDepth", default = 0),
                sampleRate = dataObject.double("sampleRate", default = 0.0),
                bitRate = dataObject.double("bitRate", default = 0.0),
                fileFormat = dataObject.string("format").orEmpty(),
                description = MultiLanguage(
                    eng = dataObject.string("engVersion").orEmpty(),
                    chi = dataObject.string("chiVersion") ?: ""
                ),
                fileSize = dataObject.int("fileSize", default = 0)
            )
        }
    }
}
