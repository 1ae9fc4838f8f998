/*
 * Gson model and custom deserializer for the popup response. The deserializer reads resultCode and
 * checksum, then turns each dataObject entry into a Popup and drops any entry that fails
 * validation.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Popup
import java.lang.reflect.Type

data class GetPopup(
    val resultCode: String,
    val checksum: String,
    val list: List<Popup>
) {

    class Deserializer : JsonDeserializer<GetPopup> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): GetPopup {
            // A null element fails here with IllegalArgumentException and a non-object element
            // throws from asJsonObject, and neither is caught inside this method.
            val jsonObject = requireNotNull(json).asJsonObject

            // The JSON keys come from the property names, so renaming resultCode or checksum
            // changes which members are read; a missing member becomes an empty string.
            val resultCode = jsonObject.string(GetPopup::resultCode.name).orEmpty()
            val checksum = jsonObject.string(GetPopup::checksum.name).orEmpty()
            val list = jsonObject.let {
                // Without dataObject the branch yields null, and orEmpty then makes it an empty
                // list instead of an error.
                if (it.has("dataObject")) {
                    val array = jsonObject.getAsJsonArray("dataObject")
                    // Malformed entries are logged and skipped
                    array.mapNotNull { element ->
                        try {
                            val popupJson = element.asJsonObject
                            val adType = popupJson.string("adType")
                            val adId = popupJson.string("adId")
                            // Each failed require throws IllegalArgumentException, which the catch
                            // below turns into null so that mapNotNull drops only that entry; for
                            // example, an entry with a blank engImage is skipped while the others
                            // survive.
                            require(!adType.isNullOrBlank())
                            require(!adId.isNullOrBlank())
                            val chi = popupJson.string("chiImage")
                            val eng = popupJson.string("engImage")
                            require(!chi.isNullOrBlank())
                            require(!eng.isNullOrBlank())
                            val tag = popupJson.string(Popup::tag.name)
                            require(!tag.isNullOrBlank())
                            // Buttons never reject an entry, because button() returns an empty
                            // button on any problem.
                            val leftBtn = popupJson.button("leftBtn")
                            val middleBtn = popupJson.button("middleBtn")
                            val rightBtn = popupJson.button("rightBtn")
                            val bottomBtn = popupJson.button("bottomBtn")
                            Popup(
                                Key(adType, adId),
                                tag,
                                MultiLanguage(eng, chi),
                                leftBtn,
                                middleBtn,
                                rightBtn,
                                bottomBtn
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                } else {
                    null
                }
            }.orEmpty()

            return GetPopup(
                resultCode = resultCode,
                checksum = checksum,
                list = list
            )
        }
    }
}
