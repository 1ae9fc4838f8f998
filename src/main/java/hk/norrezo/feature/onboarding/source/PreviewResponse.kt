/*
 * Reads a preview reply from JSON into a PreviewResponse with a hand-written Gson deserializer.
 * The code and message come from the top level, and each element of the "dataObject" array becomes
 * an Item read by lowercase key names. Any missing string turns into an empty string, so Item
 * fields never hold null.
 */
package hk.norrezo.feature.onboarding.source

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int_
import hk.norrezo.core.common.ext.string
import java.lang.reflect.Type

data class PreviewResponse(
    val code: Int,
    val msg: String,
    val list: List<Item>?,
) {
    data class Item(
        val productId: String,
        val productTitle: String,
        val contributorId: String,
        val contributorName: String,
    )

    class Deserializer : JsonDeserializer<PreviewResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PreviewResponse {
            // A null element from Gson fails here with IllegalArgumentException.
            requireNotNull(json)
            return PreviewResponse(
                code = json.int_("code", 99),
                msg = json.string("msg") ?: "",
                list = json.asJsonObject.getAsJsonArray("dataObject").map {
                    Item(
                        productId = it.string("productid") ?: "",
                        productTitle = it.string("producttitle") ?: "",
                        contributorId = it.string("contributorid") ?: "",
                        contributorName = it.string("contributorname") ?: "",
                    )
                },
            )
        }
    }
}
