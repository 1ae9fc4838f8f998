/*
 * Parses the landing-banner JSON into a LandingBannerResponse that also keeps the raw JSON text
 * plus its resultCode and checksum. Only the first entry of dataObject.modules is read. Each of
 * its banners becomes a TopBanner.Item holding an id, an optional Key target and an image path.
 * Any error while building the banner list is caught and printed, leaving dataObject null. So the
 * banners come all-or-nothing, while resultCode and checksum are read outside that guard.
 */
package hk.norrezo.core.api.model.landing

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.TopBanner
import java.lang.reflect.Type

data class LandingBannerResponse(
    val json: String,
    val resultCode: Int,
    val checksum: Int,
    val dataObject: TopBanner?,
) {
    class Deserializer : JsonDeserializer<LandingBannerResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): LandingBannerResponse {
            val resultCode = json.int("resultCode", 99)
            val checksum = json.int("checksum", 0)
            var dataObject: TopBanner? = null
            try {
                // An empty modules array makes first() throw NoSuchElementException, which the
                // outer catch turns into a null dataObject.
                val banners = json!!.asJsonObject["dataObject"].asJsonObject["modules"].asJsonArray
                    .first().asJsonObject["banners"].asJsonArray
                dataObject = TopBanner(
                    list = mutableListOf<TopBanner.Item>().apply {
                        for (e in banners) {
                            val j = e.asJsonObject
                            val bannerId = j.string("bannerId")
                            val refType = j.string("refType")
                            val refValue = j.string("refValue")
                            // A banner without a background object throws, which drops the whole
                            // list.
                            val background = j["background"].asJsonObject
                            val imageUrl = background.string("path")
                            // A missing bannerId drops every banner, not just this one.
                            requireNotNull(bannerId)
                            // A missing refType or refValue only clears the target, and the banner
                            // is still kept.
                            val value = try {
                                requireNotNull(refType) { "missing type" }
                                requireNotNull(refValue) { "missing id" }
                                Key(refType, refValue)
                            } catch (e: Exception) {
                                null
                            }
                            // This failure also escapes to the outer catch. For example, if the
                            // second of three banners has a blank path, dataObject becomes null
                            // rather than a two-item list.
                            require(!imageUrl.isNullOrBlank()) { "$refValue missing image" }
                            this += TopBanner.Item(
                                id = bannerId,
                                target = value,
                                image = imageUrl,
                            )
                        }
                    },
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This is returned even when banner parsing failed, with dataObject null and json
            // holding the raw text.
            return LandingBannerResponse(
                json = json.toString(),
                resultCode = resultCode,
                checksum = checksum,
                dataObject = dataObject,
            )
        }
    }
}
