/*
 * Turns a module JSON object into a Module. Scalar fields are read first, and then displayType and
 * refType decide which arrays are deserialized through the Gson context and into which lists. The
 * isEnglish flag passed to the base class picks the language-specific key used for name and
 * content. Each list loop appends arrays in a fixed key order, and an empty result is stored as
 * null rather than as an empty list, so callers must test for null.
 */
package com.ralvolin.moov.base.parser.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Module
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.base.model.RunInterval
import java.lang.reflect.Type

class ModuleDeserializer(
    isEnglish: Boolean
) : BaseDeserializer<Module>(isEnglish) {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Module {
        val data = Module()
        val responseEntity = json.asJsonObject
        // Missing string fields become "" instead of null, so the when branches below compare
        // against empty strings.
        data.moduleType = getString(responseEntity, "moduleType") ?: ""
        data.moduleId = getString(responseEntity, "moduleId") ?: ""
        // Several alternative keys are passed for name; the last one is engName or chiName,
        // depending on isEnglish.
        data.name = getString(responseEntity, "name", "productTitle", "albumTitle", "artist", if (isEnglish) "engName" else "chiName") ?: ""
        data.content = getString(responseEntity, "content", if (isEnglish) "engContent" else "chiContent") ?: ""
        data.displayType = getString(responseEntity, "displayType") ?: ""
        data.refType = getString(responseEntity, "refType", "productType") ?: ""
        data.toRefType = getString(responseEntity, "toRefType") ?: ""
        data.toRefValue = getString(responseEntity, "toRefValue") ?: ""
        // These flags are set only when the key is present. Any value other than "Y" gives false,
        // and an absent key leaves the Module default.
        if (responseEntity.has("more")) {
            data.isShowMore = responseEntity["more"].asString == "Y"
        }
        if (responseEntity.has("hideTitle")) {
            data.isHideTitle = responseEntity["hideTitle"].asString == "Y"
        }

        when (data.displayType) {
            "list", "chartList" -> when (data.refType) {
                "PP", "PAB", "PAT", "PCO", "PRUP" -> {
                    val profiles = mutableListOf<Profile>()
                    // Arrays are concatenated in this order; for example, 2 products and 3 artists
                    // give 5 profiles with the products first. getList can return null for an
                    // array, and that array is then skipped.
                    for (arrayName in arrayOf("products", "chartItems", "banners", "profiles", "albums", "artists")) {
                        val tempList = getList<Profile>(context, responseEntity, arrayName, object : TypeToken<List<Profile>>() {}.type)
                        tempList?.let {
                            profiles.addAll(it)
                        }
                    }
                    data.profiles = if (profiles.isNotEmpty()) profiles else null
                }

                else -> {
                    val contents = mutableListOf<Content>()
                    for (arrayName in arrayOf("products", "chartItems")) {
                        val tempList = getList<Content>(context, responseEntity, arrayName, object : TypeToken<List<Content>>() {}.type)
                        tempList?.let {
                            contents.addAll(it)
                        }
                    }
                    data.contents = if (contents.isNotEmpty()) contents else null
                }
            }
            else -> {
                /*
                 * Include both Contents and Profiles, plus run intervals
                 */
                val contents = mutableListOf<Content>()
                // Any other displayType, including "", fills contents, profiles and runIntervals
                // from separate arrays, and each is set to null when empty.
                for (arrayName in arrayOf("products", "chartItems")) {
                    val tempList = getList<Content>(context, responseEntity, arrayName, object : TypeToken<List<Content>>() {}.type)
                    tempList?.let {
                        contents.addAll(it)
                    }
                }
                data.contents = if (contents.isNotEmpty()) contents else null

                val profiles = mutableListOf<Profile>()
                for (arrayName in arrayOf("banners", "profiles", "albums", "artists")) {
                    val tempList = getList<Profile>(context, responseEntity, arrayName, object : TypeToken<List<Profile>>() {}.type)
                    tempList?.let {
                        profiles.addAll(it)
                    }
                }
                data.profiles = if (profiles.isNotEmpty()) profiles else null

                val runIntervals = mutableListOf<RunInterval>()
                for (arrayName in arrayOf("intervals")) {
                    val tempList = getList<RunInterval>(context, responseEntity, arrayName, object : TypeToken<List<RunInterval>>() {}.type)
                    tempList?.let {
                        runIntervals.addAll(it)
                    }
                }
                data.runIntervals = if (runIntervals.isNotEmpty()) runIntervals else null
            }
        }
        return data
    }
}
