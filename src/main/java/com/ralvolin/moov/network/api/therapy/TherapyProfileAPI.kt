/*
 * Fetches the music-therapy landing payload as plain text and supplies the Gson setup that turns
 * that text into a TherapyProfile. parse copies the response body into a string, and params adds a
 * fixed region, a fixed device type and the current local time to each request. gsonBuilder
 * registers TherapyProfileDeserializer together with the Content and Person adapters. The
 * deserializer makes one pass over the top-level "dataObject" array: a "cover" entry fills the
 * header fields, usages and cover modules, and every entry with a non-blank displayType becomes
 * one Group. Whether English or Chinese keys are read is fixed when gsonBuilder is called, from
 * apiCheck.language().
 */
package com.ralvolin.moov.network.api.therapy

import android.content.Context
import android.text.format.DateFormat

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.therapy.model.TherapyProfile
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.old.PersonDeserializer
import com.ralvolin.moov.network.util.parseList
import com.ralvolin.moov.network.util.parseString

import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.Response

import org.apache.commons.io.IOUtils

/**
 * With the type argument set to String, classOfT and parse deal only in raw text; a TherapyProfile
 * comes only from the adapters registered in gsonBuilder.
 */
class TherapyProfileAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    val apiCheck: APICheck
) : APIGet<String>(context, okHttpClient, api, apiCheck) {

    override val key = "moov/api/mtLanding/getMusicTherapy"
    override val classOfT = String::class.java

    override fun parse(response: Response): GsonResponse<String> {
        // The body is decoded as UTF-8 into a StringWriter, and the stream is closed once the copy
        // has returned.
        val stream = response.body?.byteStream()
        val writer = StringWriter()
        IOUtils.copy(stream, writer, "UTF-8")
        stream?.close()

        val str = writer.toString()
        // The same string fills both value positions of GsonResponse, since for T = String there
        // is nothing further to convert.
        return GsonResponse(response, str, str)
    }

    /**
     * Region and deviceType are constant, but dateTime is computed anew on every call, so each
     * request carries its own timestamp.
     */
    override suspend fun params(): SimpleArrayMap<String, String> = SimpleArrayMap<String, String>().apply {
        put("region", "HK")
        put("deviceType", "phones3")
        // Local time as year, month, day, hour, minutes, seconds: 14:05:30 renders as "140530".
        put("dateTime", DateFormat.format("yyyyMMddHHmmss", Date()).toString())
    }

    /**
     * A new builder is made on each call, and the language flag is read at that moment, so a later
     * language change takes effect only on the next call.
     */
    override fun gsonBuilder() = GsonBuilder().apply {
        registerTypeAdapter(TherapyProfile::class.java, TherapyProfileDeserializer(apiCheck.language()))
        registerTypeAdapter(Content::class.java, ContentDeserializer())
        // With these adapters registered, any Content or Person value that Gson meets while
        // deserializing through this builder goes to its own deserializer.
        registerTypeAdapter(Person::class.java, PersonDeserializer())
    }

    /**
     * A missing "dataObject" key yields a profile whose four header strings are null and whose
     * three lists are empty, with only the result fields below filled in.
     */
    inner class TherapyProfileDeserializer(val isEnglish: Boolean) : JsonDeserializer<TherapyProfile> {

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TherapyProfile {
            val jsonObject = json.asJsonObject

            var image: String? = null
            var title: String? = null
            var cover: String? = null
            var guide: String? = null

            // These two lists gather entries from every "cover" entry. Header strings from a later
            // "cover" entry overwrite earlier ones, but its usages and cover modules are appended.
            val usages = mutableListOf<TherapyProfile.Usage>()
            val coverModules = mutableListOf<TherapyProfile.CoverModule>()
            val groups = mutableListOf<TherapyProfile.Group>()

            // region DataObject
            if (jsonObject.has("dataObject")) {
                // If "dataObject" is not an array, asJsonArray throws outside any try block, so
                // the whole deserialization fails rather than skipping the entry.
                val dataObjectArray = jsonObject.get("dataObject").asJsonArray
                for (e in dataObjectArray) {
                    val dataObject = e.asJsonObject
                    val displayType = dataObject.parseString("displayType") ?: ""
                    // An entry with a missing or blank displayType is skipped completely and adds
                    // no Group.
                    if (displayType.isBlank()) continue

                    // This list stays empty for "cover" entries and for unknown display types, but
                    // those entries still produce a Group, with no modules.
                    val modules = mutableListOf<Any>()
                    when (displayType) {
                        "cover" -> {
                            image = dataObject.parseString(if (isEnglish) "engName" else "chiName")
                            title = dataObject.parseString(if (isEnglish) "engTitle" else "chiTitle")
                            cover = dataObject.parseString("image")
                            // This key choice follows the others: English mode reads
                            // "engAudioGuide" and Chinese mode reads "chiAudioGuide".
                            guide = dataObject.parseString(if (isEnglish) "engAudioGuide" else "chiAudioGuide")

                            if (dataObject.has("modules")) {
                                val modulesArray = dataObject.get("modules").asJsonArray
                                for (m in modulesArray) {
                                    // Inside this loop, cover names the nested module object and
                                    // shadows the header string cover, so the header field cannot
                                    // be reached by that name here.
                                    val cover = m.asJsonObject
                                    val coverDisplayType = cover.parseString("displayType") ?: ""

                                    if (coverDisplayType.isBlank()) continue
                                    when (coverDisplayType) {
                                        "modulegrid" -> {
                                            if (cover.has("modules")) {
                                                val gridModulesArray = cover.get("modules").asJsonArray
                                                for (gridModule in gridModulesArray) {
                                                    // Each grid module is parsed in its own try block.
                                                    // Any missing field throws, and that module alone is
                                                    // dropped. For example, five modules with one
                                                    // lacking "thumbnail" give four CoverModules.
                                                    try {
                                                        val gridModuleJson = gridModule.asJsonObject
                                                        val id = gridModuleJson.parseString("moduleId")?: throw NullPointerException()
                                                        val type = gridModuleJson.parseString("moduleType")?: throw NullPointerException()
                                                        val ref = gridModuleJson.parseString("refType")?: throw NullPointerException()
                                                        val name = gridModuleJson.parseString(if (isEnglish) "engName" else "chiName")?: throw NullPointerException()
                                                        val thumbnail = gridModuleJson.parseString("thumbnail") ?: throw NullPointerException()

                                                        // The constructor takes type before id, the reverse
                                                        // of the order in which they are read.
                                                        val coverModule = TherapyProfile.CoverModule(type, id, ref, name, thumbnail)
                                                        coverModules.add(coverModule)
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            }
                                        }
                                        "progressbar" -> {
                                            if (cover.has("usage")) {
                                                val usageArray = cover.get("usage").asJsonArray
                                                for (usage in usageArray) {
                                                    try {
                                                        val usageJson = usage.asJsonObject
                                                        val date = usageJson.parseString("date")?: throw NullPointerException()
                                                        // A missing "used" makes get return null, so the
                                                        // entry is dropped. A string value goes through
                                                        // Gson's Boolean.parseBoolean, so "true" counts as
                                                        // true and any other text as false.
                                                        val used = usageJson.get("used").asBoolean

                                                        usages.add(TherapyProfile.Usage(date, used))
                                                    } catch (e: Exception) {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "gridpager" -> {
                            // The anonymous TypeToken subclass keeps the generic List<Module> type
                            // for Gson. A null result from parseList adds nothing.
                            val type = object : TypeToken<List<Module>>() {}.type
                            context.parseList<Module>(dataObject, "modules", type)?.let { modules.addAll(it) }
                        }
                        "artistpager", "banner", "textinfo" -> if (dataObject.has("modules")) {
                            val modulesArray = dataObject.get("modules").asJsonArray
                            for (m in modulesArray) {
                                val module = m.asJsonObject
                                when (module.parseString("displayType")) {
                                    "artistpager" -> if (m.asJsonObject.has("artists")) {
                                        val artistsArray = m.asJsonObject.get("artists").asJsonArray
                                        for (artistElement in artistsArray) {
                                            try {
                                                val artistJson = artistElement.asJsonObject
                                                val refType = artistJson.parseString("refType")?: throw NullPointerException()
                                                val refId = artistJson.parseString("refId")?: throw NullPointerException()
                                                val image = artistJson.parseString("image")?: throw NullPointerException()
                                                val thumbnail = artistJson.parseString("thumbnail")?: throw NullPointerException()
                                                val artist = artistJson.parseString("artist")?: throw NullPointerException()
                                                val title = artistJson.parseString(if (isEnglish) "engTitle" else "chiTitle")?: throw NullPointerException()
                                                val desc = artistJson.parseString(if (isEnglish) "engDesc" else "chiDesc")?: throw NullPointerException()
                                                val button = artistJson.parseString(if (isEnglish) "engBtn" else "chiBtn")?: throw NullPointerException()

                                                // The constructor order (artist before thumbnail and
                                                // image) differs from the read order, so both sides
                                                // must change together.
                                                modules.add(TherapyProfile.Therapist(refType, refId, artist, thumbnail, image, title, desc, button))
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                    "banner" -> if (m.asJsonObject.has("banners")) {
                                        val bannersArray = m.asJsonObject.get("banners").asJsonArray
                                        for (bannerElement in bannersArray) {
                                            try {
                                                val bannerJson = bannerElement.asJsonObject
                                                val refType = bannerJson.parseString("refType")?: throw NullPointerException()
                                                // The key "refValue" is stored in the refId
                                                // position, as in the textinfo case.
                                                val refId = bannerJson.parseString("refValue")?: throw NullPointerException()
                                                // A missing "background" makes get return null and
                                                // throws inside the try block, which drops only this
                                                // banner.
                                                val background = bannerJson.get("background").asJsonObject
                                                val url = background.parseString("path")?: throw NullPointerException()

                                                modules.add(TherapyProfile.Banner(refType, refId, url))
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                    "textinfo" -> {
                                        // Unlike the two cases above, a "textinfo" module is
                                        // itself the item, so it yields at most one TextInfo.
                                        try {
                                            val textInfoJson = m.asJsonObject
                                            val refType = textInfoJson.parseString("refType")?: throw NullPointerException()
                                            val refId = textInfoJson.parseString("refValue")?: throw NullPointerException()
                                            val title = textInfoJson.parseString(if (isEnglish) "engTitle" else "chiTitle")?: throw NullPointerException()
                                            val desc = textInfoJson.parseString(if (isEnglish) "engDesc" else "chiDesc")?: throw NullPointerException()
                                            val button = textInfoJson.parseString(if (isEnglish) "engBtn" else "chiBtn")?: throw NullPointerException()
                                            val thumbnail = textInfoJson.parseString("thumbnail")?: throw NullPointerException()

                                            modules.add(TherapyProfile.TextInfo(refType, refId, title, desc, button, thumbnail))
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The group name may be null, and it is taken for every kept entry, including
                    // "cover".
                    val name = dataObject.parseString(if (isEnglish) "engName" else "chiName")
                    // Groups keep the order of the source array, with one Group per kept entry.
                    val group = TherapyProfile.Group(name, displayType, modules)
                    groups.add(group)
                }
            }
            // endregion

            return TherapyProfile(image, title, cover, guide, usages, coverModules, groups).apply {
                // json holds the whole top-level object as text, including every entry skipped or
                // dropped above.
                this.json = jsonObject.toString()
                // These values come from top-level keys only, and each one is null when
                // parseString yields nothing for it.
                resultCode = jsonObject.parseString("resultCode")
                resultMessageUrl = jsonObject.parseString("messageUrl")
                // The message key follows the same language flag as the content keys.
                resultMessage = jsonObject.parseString(if (isEnglish) "engMessage" else "chiMessage")
                checksum = jsonObject.parseString("checksum")
            }
        }
    }
}
