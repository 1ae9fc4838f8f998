/*
 * Fetches the detail of one module, chosen by refType, moduleType, moduleId and page, from either
 * a suspend or a blocking caller. The reply is parsed by ModuleDetailDeserializer, which fills the
 * root fields and hands dataObject to the registered Module deserializer; the other adapters parse
 * the Content, Profile, Person and RunInterval types. A reply whose model reports failure becomes
 * a GsonResponseException, and responses up to 60 minutes old are accepted.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context

import androidx.collection.SimpleArrayMap

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import com.ralvolin.moov.network.api.profile.parser.RunIntervalDeserializer
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Module
import com.ralvolin.moov.network.model.Person
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.deserializer.ContentDeserializer

import com.ralvolin.moov.network.old.PersonDeserializer
import com.ralvolin.moov.network.old.ProfileDeserializer
import com.ralvolin.moov.network.old.RunInterval

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ModuleDetailAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck,
) : APIGet<ModuleDetail>(context, okHttpClient, api, apiCheck) {
    override val key: String = "moov/api/profile/moduleDetail"
    override val classOfT: Class<ModuleDetail> = ModuleDetail::class.java

    /**
     * runBlocking holds the calling thread until the suspend call finishes; if that thread is
     * interrupted it throws InterruptedException, declared here for Java callers.
     */
    @Throws(InterruptedException::class)
    fun blockingCall(refType: String, moduleType: String, moduleId: String, page: Int): ModuleDetail {
        return runBlocking { call(refType, moduleType, moduleId, page) }
    }

    suspend fun call(refType: String, moduleType: String, moduleId: String, page: Int): ModuleDetail {
        val params = SimpleArrayMap<String, String>().apply {
            put("refType", refType)
            put("moduleType", moduleType)
            put("moduleId", moduleId)
            // The page number is sent as its decimal string, so page 2 becomes "2".
            put("page", page.toString())
        }
        // The success check runs on the full response, but only the model is returned, unlike
        // LandingAPI, which returns the wrapper.
        return call(params).also { response ->
            if (!response.model.isSuccess()) {
                throw GsonResponseException(response, "Network.Error.FailResultCode")
            }
        }.model
    }

    override suspend fun params(): SimpleArrayMap<String, String> {
        return SimpleArrayMap<String, String>().apply {
            // Only deviceType is fixed here; this endpoint sends no checksum entry, unlike the
            // other two.
            put("deviceType", "phones3")
        }
    }

    override fun cacheControl(): CacheControl {
        return CacheControl.Builder().maxAge(60, TimeUnit.MINUTES).build()
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // ProfileDeserializer receives the language flag, while ModuleDetailDeserializer is
            // built with BaseDeserializer's no-argument constructor.
            val isEng = language
            registerTypeAdapter(ModuleDetail::class.java, ModuleDetailDeserializer())
            registerTypeAdapter(Module::class.java, Module.Deserializer())
            registerTypeAdapter(Content::class.java, ContentDeserializer())
            registerTypeAdapter(Profile::class.java, ProfileDeserializer(isEng))
            registerTypeAdapter(Person::class.java, PersonDeserializer())
            registerTypeAdapter(RunInterval::class.java, RunIntervalDeserializer())
        }
    }

    /**
     * Wraps one Module: getRoot fills the shared root fields, and the module itself is parsed by
     * Gson.
     */
    class ModuleDetailDeserializer : BaseDeserializer<ModuleDetail>() {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): ModuleDetail {
            val moduleDetail = ModuleDetail()
            val jsonObject = json.asJsonObject
            getRoot(jsonObject, moduleDetail)
            // When dataObject is absent, moduleDetail.data keeps the value ModuleDetail() gives
            // it.
            if (jsonObject.has("dataObject")) {
                // Going through the context, not a new Gson, applies the Module adapter registered
                // in gsonBuilder() and everything nested under it.
                val module: Module = context.deserialize(jsonObject["dataObject"], Module::class.java)
                moduleDetail.data = module
            }
            return moduleDetail
        }
    }
}
