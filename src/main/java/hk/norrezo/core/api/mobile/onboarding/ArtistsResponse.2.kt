package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.model.Language
import okhttp3.OkHttpClient

/**
 * Returns null on any failure, so callers cannot tell a network error from an unparseable body. A
 * custom Gson is built so ArtistsResponse is parsed by its own Deserializer.
 */
suspend fun OkHttpClient.artists(): ArtistsResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val service = retrofit("https://api.example", this, gson).create(MtgApiService::class.java)
        // runCatching turns request failures into null; the outer catch only covers building Gson
        // and Retrofit.
        runCatching { service.artistList() }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

suspend fun OkHttpClient.artistSearch(keyword: String, userId: String, appVer: String): ArtistsResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val service = retrofit("https://api.example", this, gson).create(MtgApiService::class.java)
        runCatching { service.artistSearch(keyword, userId, appVer = appVer) }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}

suspend fun OkHttpClient.artistNeighbour(artistId: String, language: Language): ArtistsResponse? =
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ArtistsResponse::class.java, ArtistsResponse.Deserializer())
            .create()
        val retrofit = retrofit("https://api.example", this, gson)
        val mobileChannel = MtgApiService::class.java.let { retrofit.create(it) }
        runCatching {
            // The when has no else, so adding a Language value will not compile until it is given
            // a tag here.
            val tag = when (language) {
                Language.English -> "en_US"
                Language.TraditionalChinese -> "zh_HK"
            }
            // Asks for at most 30 neighbouring artists per call.
            mobileChannel.artistNeighbour(artistId, pageSize = 30, tag = tag)
        }.getOrNull()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
