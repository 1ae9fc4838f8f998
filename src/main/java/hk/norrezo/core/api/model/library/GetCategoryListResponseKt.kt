/*
 * Requests one page of categories for a group and refType through a Retrofit service built on this
 * OkHttpClient, parsing with the category deserializer. Unlike getAllBadge, any exception from
 * building, networking or parsing is printed and turned into null.
 */
package hk.norrezo.core.api.model.library

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getCategoryList(
    refType: String,
    groupId: String,
    page: Int
): GetCategoryListResponse? {
    return try {
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                GetCategoryListResponse::class.java,
                GetCategoryListResponse.Deserializer()
            )
            .create()

        retrofit(baseUrl = "https://api.example", this, gson)
            .create(MtgApiService::class.java)
            .getCategoryList(
                refType = refType,
                groupId = groupId,
                page = page
            )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
