/*
 * Models the artist category list as Item pairs of an id and a MultiLanguage name, with a Gson
 * deserializer that fills it from the response body.
 */
package hk.norrezo.core.api.model.search

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

data class ArtistCategoryResponse(
    val list: List<Item>
) {
    /**
     * id comes from the entry's "regionId" field, not from an "id" field.
     */
    data class Item(val id: String, val name: MultiLanguage)

    // Reads the category entries of the "dataObject" array; entries that cannot be parsed are skipped.
    class Deserializer : JsonDeserializer<ArtistCategoryResponse> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ArtistCategoryResponse {
            val categoryList = mutableListOf<Item>()
            // A null json throws from requireNotNull and is not caught here; without a
            // "dataObject" array the list is empty.
            requireNotNull(json).takeIf { it.asJsonObject.has("dataObject") }?.run {
                asJsonObject["dataObject"].takeIf { it.isJsonArray }?.let {
                    it.asJsonArray.forEach {
                        try {
                            // Any missing field makes !! throw into the empty catch, so only
                            // entries with all three values are kept.
                            val id = it.string("regionId")!!
                            val multiLanguage =
                                MultiLanguage(it.string("engName")!!, it.string("chiName")!!)
                            categoryList.add(Item(id, multiLanguage))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            return ArtistCategoryResponse(categoryList)
        }
    }
}
