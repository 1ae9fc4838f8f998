/*
 * Parses an ads JSON reply into three AdsData lists keyed by group type. The Deserializer demands
 * a zero resultCode, then walks the dataObject array and routes each group's ad array through
 * asAds into the list named by that group's type. Bad ads are dropped, and bad groups are logged
 * and skipped.
 */
package hk.norrezo.core.api.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.key
import java.lang.reflect.Type

data class AdsResponse(
    val updates: List<AdsData>,
    val account: List<AdsData>,
    val promotion: List<AdsData>
) {
    /**
     * Builds a new list in a fixed order: updates first, then account, then promotion.
     */
    fun getList(): List<AdsData> = updates + account + promotion

    class Deserializer : JsonDeserializer<AdsResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): AdsResponse {
            // Any resultCode other than 0 makes require throw IllegalArgumentException and fails
            // the whole parse; 99 is the fallback passed to int.
            require(json.int("resultCode", 99) == 0) { "result_code must be 0" }
            val updates: MutableList<AdsData> = mutableListOf()
            val account: MutableList<AdsData> = mutableListOf()
            val promotion: MutableList<AdsData> = mutableListOf()
            json!!.asJsonObject.getAsJsonArray("dataObject").forEach {
                try {
                    it.asJsonObject.getAsJsonArray("ad").run {
                        // Inside run, it still names the outer group, so the type comes from the
                        // group and not from each ad; an unknown type adds nothing.
                        when (it.string("type")) {
                            "updates" -> updates.addAll(mapNotNull { ad -> ad.asAds("updates") })
                            "account" -> account.addAll(mapNotNull { ad -> ad.asAds("account") })
                            "promotion" -> promotion.addAll(mapNotNull { ad -> ad.asAds("promotion") })
                            else -> Unit
                        }
                    }
                } catch (e: Exception) {
                    // A group whose ad array or type cannot be read is only logged, and the groups
                    // before and after it still land.
                    e.printStackTrace()
                }
            }
            return AdsResponse(updates, account, promotion)
        }

        private fun JsonElement.asAds(type: String): AdsData? = try {
            val jsonObject = asJsonObject
            // A missing adType or adId makes !! throw, and the outer catch turns that into null,
            // so mapNotNull drops the ad.
            val adKey = Key(jsonObject.string("adType")!!, jsonObject.string("adId")!!)
            AdsData(
                type = type,
                key = adKey,
                target = key(string("refType"), string("refValue")),
                buttonTarget = key(string("btnRefType"), string("btnRefValue")),
                confirmButtonText = jsonObject.string("confirmBtn"),
                cancelButtonText = jsonObject.string("cancelBtn"),
                background = try {
                    // Any failure reading the nested background object or its path leaves
                    // background null while keeping the ad.
                    jsonObject.getAsJsonObject("background").string("path")
                } catch (e: Exception) {
                    null
                },
                text1 = jsonObject.string("name"),
                text2 = jsonObject.string("desc")
            )
        } catch (e: Exception) {
            null
        }
    }
}
