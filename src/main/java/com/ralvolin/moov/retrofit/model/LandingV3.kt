/*
 * Turns a landing-page JSON response into a LandingV3 that keeps the raw JSON text, the result
 * code, the checksum and a list of parsed groups. Parsing is lenient at two levels: if the group
 * array cannot be read, dataObject stays null, and any single group that fails is logged and
 * dropped. Module parsing is delegated to the modules() extension in LandingV3Kt, so a group's
 * survival depends on at least one of its modules surviving there.
 */
package com.ralvolin.moov.retrofit.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import hk.norrezo.core.common.ext.int
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.Key
import java.lang.reflect.Type

data class LandingV3(
    val json: String,
    val resultCode: Int,
    val checksum: Int,
    val dataObject: List<LandingGroupV3>?,
) {
    class Deserializer : JsonDeserializer<LandingV3> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): LandingV3 {
            // A null element throws here, outside any catch, so only a non-null object can yield a
            // result.
            val jsonObject = json!!.asJsonObject
            val resultCode: Int = jsonObject.int("resultCode", 99)
            val checksum: Int = jsonObject.int("checksum", 0)
            var dataObject: List<LandingGroupV3>? = null
            try {
                // A missing "dataObject" gives null from the lookup, so asJsonArray throws and the
                // outer catch leaves dataObject as null rather than an empty list.
                dataObject = jsonObject["dataObject"].asJsonArray.mapNotNull { element ->
                    try {
                        val groupObject: JsonObject = element.asJsonObject
                        // groupId is not stored in the result; it only labels the failure messages
                        // below.
                        val groupId: String = groupObject.string("groupId") ?: ""
                        val refType: String? = groupObject.string("refType")
                        val refValue: String? = groupObject.string("refValue")
                        val title: String = groupObject.string("name") ?: ""
                        val subtitle: String? = groupObject.string("desc")
                        val titleColorHex: String = groupObject.string("nameColor") ?: ""
                        val subtitleColorHex: String = groupObject.string("descColor") ?: ""
                        // the background image is optional
                        val backgroundImage: String? = try {
                            // A missing "background" or a non-object value throws and becomes
                            // null, so the group is kept without an image.
                            groupObject["background"].asJsonObject.string("path")
                        } catch (e: Exception) {
                            null
                        }
                        val modules: List<LandingGroupV3.Module>? = groupObject.modules()
                        val displayType: String? = groupObject.string("displayType")
                        // The key needs both parts non-blank; a refType of "" or only spaces gives
                        // no key even when refValue is set.
                        val refKey: Key? = if (!refType.isNullOrBlank() && !refValue.isNullOrBlank()) Key(refType, refValue) else null
                        // A group whose modules are all invalid reaches here with an empty list,
                        // not null, and is dropped like one with no "modules" field.
                        if (modules.isNullOrEmpty()) {
                            throw IllegalArgumentException("$groupId missing module")
                        }
                        requireNotNull(displayType) { "$groupId missing displayType" }
                        LandingGroupV3(
                            key = refKey,
                            name = title,
                            desc = subtitle,
                            nameColor = titleColorHex,
                            descColor = subtitleColorHex,
                            background = backgroundImage,
                            modules = modules,
                            displayType = displayType,
                        )
                    } catch (e: Exception) {
                        // Returning null makes mapNotNull skip just this group, so one bad group
                        // never empties the whole list.
                        e.printStackTrace()
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return LandingV3(
                json = json.toString(),
                resultCode = resultCode,
                checksum = checksum,
                dataObject = dataObject,
            )
        }
    }
}
