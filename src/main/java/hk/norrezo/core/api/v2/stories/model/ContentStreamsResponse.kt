/*
 * Turns a content-stream search reply into a product id, a description and a list of image or
 * video items, through a custom Gson deserializer. Each element of the contentStreamMedia array is
 * mapped by its mime type. A bad element is dropped, while a bad top-level field fails the whole
 * parse.
 */
package hk.norrezo.core.api.v2.stories.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.player.ContentStream
import java.lang.reflect.Type

data class ContentStreamsResponse(
    val productId: String,
    val description: String,
    val list: List<ContentStream>
) {
    class Deserializer : JsonDeserializer<ContentStreamsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ContentStreamsResponse {
            // A null json, or a productId or description that the string helper returns as null,
            // throws here and aborts the whole reply, unlike the per-item errors below.
            val productId = requireNotNull(json).asJsonObject.string("productId")!!
            val description = json.asJsonObject.string("description")!!
            // This lookup sits outside the try, so a missing contentStreamMedia array throws. With
            // three items where one has mime video/webm, the error branch is caught and the list
            // holds two.
            val items = json.asJsonObject.getAsJsonArray("contentStreamMedia").mapNotNull { item ->
                try {
                    // Image sizes fall back to the argument 1 and video sizes to 1920 and 1080. A
                    // video's thumbnail is read from a nested thumbnail object and may stay null.
                    when (val mime = item.string("mime")) {
                        "image/jpeg",
                        "image/png" -> ContentStream.Image(
                            url = item.string("url")!!,
                            width = item.int("width", 1)!!,
                            height = item.int("height", 1)!!,
                        )

                        "video/mp4" -> ContentStream.Video(
                            url = item.string("url")!!,
                            width = item.int("width", 1920)!!,
                            height = item.int("height", 1080)!!,
                            thumbnail = item.asJsonObject["thumbnail"].string("url"),
                        )

                        else -> error("mime=$mime")
                    }
                } catch (e: Exception) {
                    // Printing the stack trace and returning null lets mapNotNull skip the item
                    // instead of failing the reply.
                    e.printStackTrace()
                    null
                }
            }
            return ContentStreamsResponse(
                productId = productId,
                description = description,
                list = items,
            )
        }
    }
}
