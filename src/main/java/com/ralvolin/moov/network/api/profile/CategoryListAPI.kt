/*
 * Fetches one page of categories for a group through the shared GET base class, supplying its key,
 * result class, cache policy, fixed parameters and Gson setup as overrides. The public call builds
 * the per-request parameters, hands them to the inherited call taking a map, and throws
 * GsonResponseException when the decoded model reports a failed result code. Decoding goes through
 * a Gson builder holding CategoryListDeserializer and ProfileDeserializer, both given the
 * inherited language flag. The deserializer fills the root fields, then reads group id, localized
 * name and categories from dataObject.
 */
package com.ralvolin.moov.network.api.profile

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.APIGet
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.network.model.Profile
import com.ralvolin.moov.network.old.BaseDeserializer
import com.ralvolin.moov.network.old.ProfileDeserializer
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient

class CategoryListAPI(
    context: Context,
    okHttpClient: OkHttpClient,
    api: API,
    apiCheck: APICheck
) : APIGet<CategoryList>(
    context, okHttpClient, api, apiCheck
) {

    override val key: String = "moov/api/profile/getCategoryList"

    override val classOfT: Class<CategoryList> = CategoryList::class.java

    /**
     * A cached response up to 60 minutes old may be used instead of a fresh fetch.
     */
    override fun cacheControl(): CacheControl {
        return CacheControl.Builder().maxAge(60, TimeUnit.MINUTES).build()
    }

    /**
     * Builds the request for one page of a group; refType, groupId and page are all sent as
     * strings.
     */
    suspend fun call(
        refType: String,
        groupId: String,
        page: Int
    ): GsonResponse<CategoryList> {
        val params = SimpleArrayMap<String, String>()
        params.put("refType", refType)
        params.put("groupId", groupId)
        // The page number is sent in decimal, so page 2 becomes "2".
        params.put("page", page.toString())
        // The map argument selects the inherited call overload, not this one.
        val response = this.call(params)
        //Check result code
        if (!response.model.isSuccess()) {
            throw GsonResponseException(response, "Api.Error.FailResultCode")
        }
        return response
    }

    /**
     * Constant parameters, apart from the per-call ones built in call.
     */
    override suspend fun params(): SimpleArrayMap<String, String> {
        val params = SimpleArrayMap<String, String>()
        params.put("deviceType", "phones3")
        params.put("checksum", "")
        return params
    }

    override fun gsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            CategoryList::class.java, CategoryListDeserializer(language)
        )
        // getList below is handed the deserialization context, through which Profile elements can
        // reach this adapter.
        gsonBuilder.registerTypeAdapter(Profile::class.java, ProfileDeserializer(language))
        return gsonBuilder
    }

    class CategoryListDeserializer(isEnglish: Boolean) :
        BaseDeserializer<CategoryList>(isEnglish) {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): CategoryList {
            // Starts empty so that a response without usable data still returns an object with its
            // root fields filled.
            val list = CategoryList()
            val jsonObject = json.asJsonObject
            this.getRoot(jsonObject, list)

            // Without dataObject, refValue, name and profiles stay null, and isEmpty reports true.
            if (!jsonObject.has("dataObject")) {
                return list
            }

            var mElement: JsonElement = jsonObject.get("dataObject")
            // A dataObject that is null or an array is skipped the same way.
            if (mElement.isJsonObject) {
                val dataObject = mElement.asJsonObject
                list.refValue = getString(dataObject, "groupId")
                // When isEnglish is true, engName is read; otherwise chiName is read.
                list.name = getString(dataObject, if (isEnglish) "engName" else "chiName")
                list.profiles = getList(
                    context, dataObject, "categories",
                    object : TypeToken<List<Profile>>() {}.type
                )
            }

            return list
        }
    }


}
