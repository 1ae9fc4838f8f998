/*
 * Builds a Module from JSON, filling its text fields first and then choosing, by displayType and
 * refType, which arrays become Content, Profile or RunInterval lists. Text fields go through
 * orEmpty, so they are never null. Each list is built the same way: the named arrays are joined in
 * the order given, missing arrays are skipped, and an empty result is stored as null. In this
 * class the language flag passed to the constructor picks which localized keys act as fallbacks
 * for name and content.
 */
package com.ralvolin.moov.network.old

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Profile

import java.lang.reflect.Type

class ModuleDeserializer(isEnglish: Boolean) : BaseDeserializer<Module>(isEnglish) {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Module {
        val module = Module()
        val jsonObject = json.asJsonObject
        module.moduleType = getString(jsonObject, "moduleType").orEmpty()
        module.moduleId = getString(jsonObject, "moduleId").orEmpty()
        // Several candidate keys are handed to getString, the last being engName or chiName
        // depending on the language flag.
        module.name = getString(
            jsonObject,
            "name",
            "productTitle",
            "albumTitle",
            "artist",
            if (isEnglish) "engName" else "chiName"
        ).orEmpty()
        module.content = getString(
            jsonObject,
            "content",
            if (isEnglish) "engContent" else "chiContent"
        ).orEmpty()
        module.displayType = getString(jsonObject, "displayType").orEmpty()
        module.refType = getString(jsonObject, "refType", "productType").orEmpty()
        module.toRefType = getString(jsonObject, "toRefType").orEmpty()
        module.toRefValue = getString(jsonObject, "toRefValue").orEmpty()
        // Only the exact string Y turns these flags on, and when a key is absent the Module keeps
        // its own default.
        if (jsonObject.has("more")) {
            module.isShowMore = "Y" == jsonObject["more"].asString
        }
        if (jsonObject.has("hideTitle")) {
            module.isHideTitle = "Y" == jsonObject["hideTitle"].asString
        }
        val displayType = module.displayType
        // In the list and chartList displays exactly one of profiles or contents is set, and
        // runIntervals is left alone.
        if (("list" == displayType || "chartList" == displayType)) {
            when (module.refType) {
                "PP", "PAB", "PAT", "PCO", "PRUP" -> {
                    val profileField = arrayOf(
                        "products",
                        "chartItems",
                        "banners",
                        "profiles",
                        "albums",
                        "artists",
                    )
                    // Example: products with 2 items and artists with 1 give a list of 3 with the
                    // products first; if none of the arrays is present the list is empty and
                    // takeIf stores null.
                    module.profiles =
                        profileField.fold(mutableListOf<Profile>()) { list, arrayName ->
                            getList<Profile>(
                                context,
                                jsonObject,
                                arrayName,
                                object : TypeToken<List<Profile>?>() {}.type
                            )?.let {
                                list.addAll(it)
                            }
                            list
                        }.takeIf {
                            it.isNotEmpty()
                        }
                }

                else -> {
                    // Other refTypes read only products and chartItems, as Content, leaving
                    // profiles unset.
                    val contentField = arrayOf("products", "chartItems")
                    val contentList =
                        contentField.fold(mutableListOf<Content>()) { list, arrayName ->
                            getList<Content>(
                                context,
                                jsonObject,
                                arrayName,
                                object : TypeToken<List<Content>?>() {}.type
                            )?.let {
                                list.addAll(it)
                            }
                            list
                        }.takeIf {
                            it.isNotEmpty()
                        }
                    module.contents = contentList
                }
            }
        } else {
            // Any other displayType fills all three lists: contents from products and chartItems,
            // profiles from the four profile arrays, and runIntervals from intervals.
            val contentField = arrayOf("products", "chartItems")
            val contentList =
                contentField.fold(mutableListOf<Content>()) { list, arrayName ->
                    getList<Content>(
                        context,
                        jsonObject,
                        arrayName,
                        object : TypeToken<List<Content>?>() {}.type
                    )?.let {
                        list.addAll(it)
                    }
                    list
                }.takeIf {
                    it.isNotEmpty()
                }
            module.contents = contentList
            // Unlike the list branch above, products and chartItems are not read as Profile here.
            val profileField = arrayOf("banners", "profiles", "albums", "artists")

            val stateList =
                profileField.fold(mutableListOf<Profile>()) { list, arrayName ->
                    getList<Profile>(
                        context,
                        jsonObject,
                        arrayName,
                        object : TypeToken<List<Profile>?>() {}.type
                    )?.let {
                        list.addAll(it)
                    }
                    list
                }.takeIf {
                    it.isNotEmpty()
                }

            module.profiles = stateList
            // A single array name still goes through fold, so intervals follows the same rule as
            // the other lists and is stored as null when missing or empty.
            val seriesField = arrayOf("intervals")
            val seriesList =
                seriesField.fold(mutableListOf<RunInterval>()) { list, arrayName ->
                    getList<RunInterval>(
                        context,
                        jsonObject,
                        arrayName,
                        object : TypeToken<List<RunInterval>?>() {}.type
                    )?.let {
                        list.addAll(it)
                    }
                    list
                }.takeIf {
                    it.isNotEmpty()
                }

            module.runIntervals = seriesList
        }
        return module
    }

}
