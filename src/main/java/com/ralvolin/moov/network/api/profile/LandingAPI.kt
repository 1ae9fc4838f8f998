/*
 * Loads the landing list: groups with titles, subtitles, a background, reference fields and a list
 * of Module objects. call(preview) builds the per-request map, runs the inherited call and turns a
 * reply whose model reports failure into a GsonResponseException. gsonBuilder() wires
 * LandingDeserializer, which reads the root fields through getRoot and then walks the dataObject
 * array, handing modules back to Gson so the other registered adapters parse them. The inherited
 * language flag, read once per builder, chooses between English and Chinese fields.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.profile.model.Landing
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer

import com.ralvolin.moov.network.old.PersonDeserializer
import com.ralvolin.moov.network.old.ProfileDeserializer

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class LandingAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
) : APIGet<Landing>(context, okHttpClient, api, apiCheck) {
    override val key: String = "moov/api/landing/landingList"
    override val classOfT = Landing::class.java

    companion object {
        const val CACHE_KEY = "landing_cache"
    }

    /**
     * When preview is false no preview key is sent at all, rather than a "false" value.
     */
    suspend fun call(preview: Boolean): GsonResponse<Landing> {
        val params = SimpleArrayMap<String, String>().apply {
            if (preview) {
                put("preview", "true")
            }
        }

        // The whole GsonResponse is returned, not just the model, so callers keep the wrapper; a
        // failed result code ends in an exception with the FailResultCode message key instead.
        return super.call(params, null, null).also { response ->
            if (!response.model.isSuccess()) {
                throw GsonResponseException(response, "Network.Error.FailResultCode")
            }
        }
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            put("checksum", "")
            // These values are sent unchanged on every request; features is a single
            // comma-separated string with no spaces.
            put("deviceType", "phones3")
            put("os", "Android")
            put("ver", "2")
            put("features", "therapy,running,annualchart")
        }
    }

    override fun cacheControl(): CacheControl {
        // Ten minutes, shorter than the 60 minutes used by the other endpoints in this package.
        return CacheControl.Builder().maxAge(10, TimeUnit.MINUTES).build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // The same flag goes to LandingDeserializer and ProfileDeserializer, so group titles
            // and profiles come out in one language.
            val isEng = language
            registerTypeAdapter(Landing::class.java, LandingDeserializer(isEng))
            registerTypeAdapter(Module::class.java, Module.Deserializer())
            registerTypeAdapter(Profile::class.java, ProfileDeserializer(isEng))
            registerTypeAdapter(Content::class.java, ContentDeserializer())
            registerTypeAdapter(Person::class.java, PersonDeserializer())
        }
    }

    /**
     * Builds a Landing from the root object: getRoot fills the shared fields, then each dataObject
     * entry becomes one Landing.Data.
     */
    class LandingDeserializer(isEng: Boolean) : BaseDeserializer<Landing>(isEng) {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): Landing {
            val landing = Landing()
            val jsonObject = json.asJsonObject
            getRoot(jsonObject, landing)

            // A missing dataObject, or one that is not an array (for example JSON null), leaves
            // landing.data at whatever Landing() sets.
            if (jsonObject.has("dataObject")) {
                val dataObject = jsonObject.get("dataObject")
                if (dataObject.isJsonArray) {
                    // isEnglish comes from BaseDeserializer, not from the isEng constructor
                    // parameter directly.
                    landing.data = getLandingList(isEnglish, dataObject.asJsonArray, context)
                }
            }
            return landing
        }

        private fun getLandingList(
            isEnglish: Boolean,
            array: JsonArray,
            context: JsonDeserializationContext,
        ): MutableList<Landing.Data> {
            val list = mutableListOf<Landing.Data>()
            for (item in array) {
                val data = Landing.Data()
                // Each array item must be a JSON object; asJsonObject throws IllegalStateException
                // otherwise, which fails the whole parse.
                val groupJson = item.asJsonObject
                data.groupId = getString(groupJson, "groupId")
                // With isEnglish true this reads engName and engDesc, otherwise chiName and
                // chiDesc.
                data.title = getString(groupJson, if (isEnglish) "engName" else "chiName")
                data.subtitle = getString(groupJson, if (isEnglish) "engDesc" else "chiDesc")
                data.displayType = getString(groupJson, "displayType")
                data.refType = getString(groupJson, "refType")
                data.refValue = getString(groupJson, "refValue")
                data.background = getImage(context, groupJson, "background")
                // The TypeToken keeps the generic List<Module> type, so Gson applies the
                // registered Module.Deserializer to every element.
                data.modules = getList(
                    context,
                    groupJson,
                    "modules",
                    object : TypeToken<List<Module>>() {}.type)
                list.add(data)
            }
            return list
        }
    }
}
