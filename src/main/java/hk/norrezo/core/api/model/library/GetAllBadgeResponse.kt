/*
 * Parses the badge-list JSON body into a GetAllBadgeResponse through a Gson deserializer nested in
 * the response class. The deserializer reads resultCode and checksum as optional strings, demands
 * a dataObject array, and turns each element into a Badge whose image URLs and descriptions fall
 * back to empty strings.
 */
package hk.norrezo.core.api.model.library

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.library.Badge
import java.lang.reflect.Type

data class GetAllBadgeResponse(
    val resultCode: String? = null,
    val checksum: String? = null,
    val badges: List<Badge>,
) {

    class Deserializer : JsonDeserializer<GetAllBadgeResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): GetAllBadgeResponse {
            val js = json!!.asJsonObject
            val resultCode = js.string("resultCode")
            val checksum = js.string("checksum")
            // A body without dataObject makes require throw IllegalArgumentException out of Gson
            // parsing instead of producing an empty badge list.
            require(js.has("dataObject")) {
                "data object not found"
            }
            val badges = js["dataObject"].asJsonArray.map {
                // badgeId is the one mandatory field: if it is missing, the !! throws and the
                // whole response fails, not just this badge.
                val badgeId = it.asJsonObject.string("badgeId")!!
                val imageUrlChi = it.asJsonObject.string("imageUrlChi") ?: ""
                val imageUrlEng = it.asJsonObject.string("imageUrlEng") ?: ""
                val descChi = it.asJsonObject.string("descChi") ?: ""
                val descEng = it.asJsonObject.string("descEng") ?: ""
                Badge(
                    badgeId = badgeId,
                    imageUrlChi = imageUrlChi,
                    imageUrlEng = imageUrlEng,
                    descChi = descChi,
                    descEng = descEng
                )
            }

            return GetAllBadgeResponse(
                resultCode = resultCode,
                checksum = checksum,
                badges = badges
            )
        }
    }
}
