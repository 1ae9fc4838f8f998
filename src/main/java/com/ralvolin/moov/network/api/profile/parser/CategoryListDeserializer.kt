/*
 * Turns a category list response into a CategoryList. getRoot fills the common root fields first.
 * When dataObject is a JSON object, it adds the group id, the name in the chosen language and the
 * categories array read as Profile items. A missing or non-object dataObject leaves only the root
 * fields set.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.api.profile.model.CategoryList
import java.lang.reflect.Type

class CategoryListDeserializer(isEnglish: Boolean) : BaseDeserializer<CategoryList>(isEnglish) {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CategoryList {
        val result = CategoryList()
        val root = json.asJsonObject
        getRoot(root, result)

        if (root.has("dataObject")) {
            val data = root["dataObject"]
            if (data.isJsonObject) {
                val dataObject = data.asJsonObject
                result.refValue = getString(dataObject, "groupId")
                // With isEnglish the name comes from engName, otherwise from chiName.
                result.name = getString(dataObject, if (isEnglish) "engName" else "chiName")

                // The TypeToken keeps the generic List<Profile> type, so the context can
                // deserialize each element as a Profile.
                val listType = object : TypeToken<List<Profile>>() {}.type
                result.profiles = getList(context, dataObject, "categories", listType)
            }
        }

        return result
    }
}
