/*
 * Models a video checkout response, with a Gson deserializer that reads a "result" object for the
 * status code and English and Chinese messages, plus its nested "dataObject" for product id,
 * playback URL and quality. Missing strings become empty strings, and the quality text is
 * converted to an integer by VideoQuality.toInt.
 */
package com.ralvolin.moov.activities.video.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.ralvolin.moov.activities.video.VideoQuality
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class VideoCheckout(
    val resultCode: Int,
    val resultMessage: MultiLanguage,

    val productId: String,
    val m3u8: String,
    val quality: Int
) {
    class Deserializer : JsonDeserializer<VideoCheckout> {
        override fun deserialize(
            json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
        ): VideoCheckout {
            // requireNotNull throws IllegalArgumentException on null input, and asJsonObject
            // throws if the element is not an object.
            val body = requireNotNull(json).asJsonObject
            // A missing "result" throws here; a missing "dataObject" throws on the next line.
            val serviceResult = body.get("result")!!.asJsonObject
            val dataObject = serviceResult.get("dataObject").asJsonObject
            return VideoCheckout(
                resultCode = serviceResult.int_("resultCode", 99),
                resultMessage = MultiLanguage(
                    serviceResult.string("engMessage").orEmpty(),
                    serviceResult.string("chiMessage").orEmpty()
                ),

                productId = dataObject.string("pid").orEmpty(),

                m3u8 = dataObject.string("playUrl").orEmpty(),
                quality = VideoQuality.toInt(
                    dataObject.string("quality").orEmpty()
                )
            )
        }
    }
}
