/*
 * Fetches one page of profiles for a category through the shared GET base class, much as the
 * category-list request does, but keyed by categoryId. call sends refType, categoryId and page,
 * and throws GsonResponseException on a failed result code. The Gson builder registers
 * ProfileListDeserializer and ProfileDeserializer with the language flag, plus
 * ContentDeserializer. The deserializer fills root fields, then reads id, bilingual title and
 * description, two image fields and the profiles from dataObject. It throws ContentException
 * unless at least one profile was decoded, so an empty page fails instead of returning.
 */
package com.ralvolin.moov.network.api.profile

import com.ralvolin.moov.network.api.profile.model.ProfileList
import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.deserializer.ContentDeserializer
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.old.ContentException
import com.ralvolin.moov.network.old.ProfileDeserializer
import hk.norrezo.core.common.ext.string
import hk.norrezo.core.model.MultiLanguage
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class ProfileListAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<ProfileList>(context, okHttpClient, api, apiCheck) {

    override val key: String = "moov/api/profile/getProfileList"

    override val classOfT: Class<ProfileList> = ProfileList::class.java

    /**
     * Responses may be served from cache for up to 60 minutes.
     */
    override fun cacheControl(): CacheControl? {
        return CacheControl.Builder().maxAge(60, TimeUnit.MINUTES).build()
    }

    @Throws(GsonResponseException::class)
    suspend fun call(
        refType: String,
        categoryId: String,
        page: Int
    ): GsonResponse<ProfileList> {
        val params = SimpleArrayMap<String, String>()
        params.put("refType", refType)
        params.put("categoryId", categoryId)
        // The page number is sent in decimal, so page 3 becomes "3".
        params.put("page", page.toString())
        val response = this.call(params)
        //Check result code
        if (!response.model.isSuccess()) {
            // Only responses whose model reports success are returned to callers.
            throw GsonResponseException(response, "Api.Error.FailResultCode")
        }
        return response
    }

    override suspend fun params(): SimpleArrayMap<String, String>? {
        val params = SimpleArrayMap<String, String>()
        params.put("deviceType", "phones3")
        params.put("checksum", "")
        return params
    }

    override fun gsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            ProfileList::class.java, ProfileListDeserializer(language)
        )
        gsonBuilder.registerTypeAdapter(Profile::class.java, ProfileDeserializer(language))
        // Any Content values decoded through this Gson instance use ContentDeserializer, which
        // takes no language flag.
        gsonBuilder.registerTypeAdapter(Content::class.java, ContentDeserializer())
        return gsonBuilder
    }

    class ProfileListDeserializer(isEnglish: Boolean) :
        BaseDeserializer<ProfileList>(isEnglish) {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ProfileList {
            val profileList = ProfileList()
            val jsonObject = json.asJsonObject
            this.getRoot(jsonObject, profileList)

            // If dataObject is missing or not an object, no fields are read and the empty-profile
            // check below throws.
            if (jsonObject.has("dataObject")) {
                val mElement = jsonObject["dataObject"]
                if (mElement.isJsonObject) {
                    val dataObject = mElement.asJsonObject
                    profileList.refValue = getString(dataObject, "categoryId")
                    // Both language strings are required; if either is null, the !! throws and the
                    // catch leaves title null instead of failing the whole parse.
                    profileList.title = try {
                        // The string lookups read mElement, the same object as dataObject.
                        MultiLanguage(mElement.string("engName")!!, mElement.string("chiName")!!)
                    } catch (e: Exception) {
                        null
                    }
                    // Same rule as title: both engDesc and chiDesc must be present, or desc stays
                    // null.
                    profileList.desc = try {
                        MultiLanguage(mElement.string("engDesc")!!, mElement.string("chiDesc")!!)
                    } catch (e: Exception) {
                        null
                    }
                    profileList.image = getImage(context, dataObject, "images")
                    // images and largeImages are read separately into image and largeImage.
                    profileList.largeImage = getImage(context, dataObject, "largeImages")
                    profileList.setProfiles(
                        getList(context, dataObject, "profiles", object : TypeToken<List<Profile?>?>() {}.type)
                    )
                }
            }

            // A null list gives null, and null != true holds, so a missing list throws just like
            // an empty one.
            if (profileList.getProfiles()?.isNotEmpty() != true) {
                throw ContentException()
            }
            return profileList
        }
    }

}
