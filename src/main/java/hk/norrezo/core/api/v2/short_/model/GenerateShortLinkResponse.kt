/*
 * Builds a JSON request for a long URL, posts it through ShortLinkApiService and maps the reply to
 * GenerateShortLinkResponse. Any thrown exception, or a reply without a body such as a non-success
 * status, yields null instead.
 */
package hk.norrezo.core.api.v2.short_.model

import com.google.gson.annotations.SerializedName
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.short_.ShortLinkApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

data class GenerateShortLinkResponse(
    @SerializedName("shortUrl") val shortUrl: String,
    @SerializedName("longUrl") val longUrl: String
)

suspend fun OkHttpClient.generateShortLink(longUrl: String): GenerateShortLinkResponse? {
    return try {
        retrofit("https://s.music.example", this)
            .create(ShortLinkApiService::class.java)
            .generateShortLink(
                JSONObject().apply {
                    // The body is built by hand with org.json and carries four keys, including a
                    // single "share" tag. Its domain matches the one parseShortLink queries.
                    put("longUrl", longUrl)
                    put("findIfExists", true)
                    put("domain", "app.music.example")
                    put("tags", JSONArray().apply {
                        put("share")
                    })
                }.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
            .body()
    } catch (e: Exception) {
        // Errors are only printed, so callers get the same null for a network failure and for a
        // missing body.
        e.printStackTrace()
        null
    }
}
