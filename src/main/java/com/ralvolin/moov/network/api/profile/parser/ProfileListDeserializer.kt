/*
 * Builds a ProfileList for a category from dataObject. It reads the category id, a title in the
 * chosen language, a description, two image sizes and the profiles array. Title and description
 * are wrapped in MultiLanguage. The result is rejected with ContentException whenever no profiles
 * come out. That covers a missing dataObject, a non-object dataObject and an empty or absent
 * profiles array.
 */
package com.ralvolin.moov.network.api.profile.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.old.ContentException
import com.ralvolin.moov.network.api.profile.model.ProfileList
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type

class ProfileListDeserializer(isEnglish: Boolean) : BaseDeserializer<ProfileList>(isEnglish) {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProfileList {
        val result = ProfileList()
        val root = json.asJsonObject
        getRoot(root, result)

        if (root.has("dataObject")) {
            val data = root["dataObject"]
            if (data.isJsonObject) {
                val dataObject = data.asJsonObject
                result.refValue = getString(dataObject, "categoryId")
                // MultiLanguage is only built when a string was found, so a missing name leaves
                // title null.
                result.title = getString(dataObject, if (isEnglish) "engName" else "chiName")?.let { MultiLanguage(it) }
                // The description is read with both "desc" and "engDesc" passed as keys, whatever
                // isEnglish is.
                result.desc = getString(dataObject, "desc", "engDesc")?.let { MultiLanguage(it) }
                result.image = getImage(context, dataObject, "images")
                result.largeImage = getImage(context, dataObject, "largeImages")

                val listType = object : TypeToken<List<Profile>>() {}.type
                result.setProfiles(getList(context, dataObject, "profiles", listType))
            }
        }

        // isNullOrEmpty covers both an unset list and an empty one.
        if (result.getProfiles().isNullOrEmpty()) {
            throw ContentException()
        }

        return result
    }
}
