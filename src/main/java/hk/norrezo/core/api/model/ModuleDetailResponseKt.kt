/*
 * Fetches one page of a module's detail through Retrofit and returns the parsed
 * ModuleDetailResponse, or null when anything fails.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Key
import okhttp3.OkHttpClient

suspend fun OkHttpClient.moduleDetail(
    profileKey: Key,
    moduleKey: Key,
    page: Int,
): ModuleDetailResponse? {
    return try {
        // Each call builds a fresh Gson with the custom Deserializer registered, and a fresh
        // service on it, so response bodies go through that Deserializer.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                ModuleDetailResponse::class.java,
                ModuleDetailResponse.Deserializer(),
            )
            .create()
        val service = retrofit("https://catalog.example", this, gson)
            .create(MtgApiService::class.java)
        // A failed request yields null without logging
        runCatching {
            service.moduleDetail(
                profileType = profileKey.type,
                moduleType = moduleKey.type,
                moduleId = moduleKey.id,
                page = page,
            )
        }.getOrNull()
    } catch (e: Exception) {
        // Reached only from the Gson or service setup, since runCatching absorbs request errors.
        e.printStackTrace()
        null
    }
}
