package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class ArtistsResponse(
    val code: Int,
    val msg: String,
    val list: List<Item>?,
) {
    data class Item(
        val id: String,
        val name: String,
        val image: String,
    )

    /**
     * The JSON keys differ from the property names: code comes from resultCode and msg from
     * checksum.
     */
    class Deserializer : JsonDeserializer<ArtistsResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ArtistsResponse {
            requireNotNull(json)
            // A missing resultCode defaults to 99.
            val code = json.int_("resultCode", 99)
            val msg = json.string("checksum") ?: ""
            // Not guarded: a missing or non-array dataObject throws, so the whole response fails
            // to parse.
            val dataObject = json.asJsonObject["dataObject"].asJsonArray
            val list = buildList {
                // Missing fields in an item become empty strings; no item is ever skipped.
                for (it in dataObject) {
                    add(
                        Item(
                            id = it.string("id") ?: "",
                            name = it.string("name") ?: "",
                            image = it.string("image") ?: "",
                        ),
                    )
                }
            }

            return ArtistsResponse(code, msg, list)
        }
    }
}
