/*
 * Resolves a short code to its URLs through ShortLinkApiService. It returns null if the call
 * throws or the response has no body, as with a non-success status.
 */
package hk.norrezo.core.api.v2.short_.model

import com.google.gson.annotations.SerializedName
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.short_.ShortLinkApiService
import okhttp3.OkHttpClient

data class ParseShortLinkResponse(
    @SerializedName("shortUrl") val shortUrl: String,
    @SerializedName("longUrl") val longUrl: String
)

suspend fun OkHttpClient.parseShortLink(shortCode: String): ParseShortLinkResponse? {
    return try {
        retrofit("https://s.music.example", this)
            .create(ShortLinkApiService::class.java)
            .parseShortLink(shortCode)
            .body()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
