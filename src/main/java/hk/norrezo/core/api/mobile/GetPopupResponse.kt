/*
 * Turns a popup-list JSON body into a GetPopupResponse through a Gson deserializer. deserialize
 * reads resultCode and checksum as strings, using an empty string when either is missing, then
 * turns each element of the dataObject array into a Popup. An element missing adType, adId, either
 * image or tag throws inside its own try block, is logged, and is dropped by mapNotNull, so the
 * other entries survive. The four buttons come from the private button helper, which catches its
 * own exceptions and returns a placeholder, so a bad button alone never drops a popup.
 */
package hk.norrezo.core.api.mobile

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Popup
import java.lang.reflect.Type

data class GetPopupResponse(
    val resultCode: String,
    val checksum: String,
    val list: List<Popup>,
) {
    class Deserializer : JsonDeserializer<GetPopupResponse> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GetPopupResponse {
            // Both a null body and a body that is not a JSON object throw here, outside the
            // per-entry catch, so deserialize itself fails.
            val asJsonObject = requireNotNull(json).asJsonObject
            val resultCode = asJsonObject.string("resultCode") ?: ""
            val checksum = asJsonObject.string("checksum") ?: ""

            // Entries missing a required field are skipped
            val popups: List<Popup> = if (asJsonObject.has("dataObject")) {
                asJsonObject.getAsJsonArray("dataObject").mapNotNull { element ->
                    try {
                        val popupJson = element.asJsonObject
                        val adType = popupJson.string("adType")
                        val adId = popupJson.string("adId")
                        // require throws IllegalArgumentException, which the catch below turns
                        // into a skipped entry; for example {"adType":"A","adId":" "} fails at the
                        // adId check.
                        require(!adType.isNullOrBlank())
                        require(!adId.isNullOrBlank())
                        val chiImage = popupJson.string("chiImage")
                        val engImage = popupJson.string("engImage")
                        require(!chiImage.isNullOrBlank())
                        require(!engImage.isNullOrBlank())
                        val tag = popupJson.string("tag")
                        require(!tag.isNullOrBlank())
                        val leftBtn = button(popupJson, "leftBtn")
                        val middleBtn = button(popupJson, "middleBtn")
                        val rightBtn = button(popupJson, "rightBtn")
                        val bottomBtn = button(popupJson, "bottomBtn")

                        // engImage goes to en_US and chiImage to zh_HK.
                        Popup(
                            key = Key(type = adType, id = adId),
                            tag = tag,
                            image = MultiLanguage(en_US = engImage, zh_HK = chiImage),
                            leftButton = leftBtn,
                            rightButton = rightBtn,
                            middleButton = middleBtn,
                            bottomButton = bottomBtn,
                        )
                    } catch (ex: Exception) {
                        // Returning null lets mapNotNull drop only this entry.
                        ex.printStackTrace()
                        null
                    }
                }
            } else {
                emptyList()
            }

            return GetPopupResponse(
                resultCode = resultCode,
                checksum = checksum,
                list = popups,
            )
        }

        // Falls back to an empty button when the entry is missing or invalid
        private fun button(popupJson: JsonObject, key: String): Popup.Button {
            return try {
                // A missing key throws at once and lands in the placeholder fallback.
                require(popupJson.has(key))
                val buttonJson = popupJson.getAsJsonObject(key)
                val chiBtn = buttonJson.string("chiBtn")
                val engBtn = buttonJson.string("engBtn")
                // refType is required, but refValue defaults to empty, so
                // {"refType":"X","engBtn":"Go","chiBtn":"去"} yields Key(type = "X", id = "").
                val refType = requireNotNull(buttonJson.string("refType"))
                val refId = buttonJson.string("refValue") ?: ""

                // Both texts must be present and non-blank; either failure throws and the whole
                // button becomes the placeholder.
                val lang = MultiLanguage(
                    en_US = requireNotNull(engBtn) { "Required value was null." }.also { require(it.isNotBlank()) },
                    zh_HK = requireNotNull(chiBtn) { "Required value was null." }.also { require(it.isNotBlank()) },
                )

                Popup.Button(
                    key = Key(type = refType, id = refId),
                    text = lang,
                )
            } catch (_: Exception) {
                Popup.Button(key = Key(""), text = MultiLanguage(en_US = "", zh_HK = ""))
            }
        }
    }
}
