package hk.norrezo.core.api.model.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

/**
 * type, id, title and thumbnail are all required; products lists song ids in response order.
 */
data class SearchForQueueResponse(
    val type: String,
    val id: String,
    val title: String,
    val thumbnail: String,
    val products: List<String>
) {
    // Reads the queue fields and the song ids of "queueItemList" from "dataObject".
    class Deserializer : JsonDeserializer<SearchForQueueResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): SearchForQueueResponse {
            // Unlike the category parsers, a missing "dataObject" or queue field throws out of
            // deserialize instead of giving an empty result.
            return json!!.asJsonObject.getAsJsonObject("dataObject").run {
                SearchForQueueResponse(
                    string("queueType")!!,
                    string("queueId")!!,
                    string("queueTitle")!!,
                    string("queueCover")!!,
                    mutableListOf<String>().apply {
                        // A missing "queueItemList" throws; an item without "songId" is only
                        // logged and skipped.
                        getAsJsonArray("queueItemList").forEach {
                            try {
                                add(it.string("songId")!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            }
        }
    }
}
