/*
 * Wraps two network calls used for sharing. checkShare asks the injected API client for a
 * playlist's share id. shortenUrl goes through a derived client that adds an X-Api-Key header,
 * taken from Firebase Remote Config, to each request, and it falls back to the original URL on
 * failure.
 */
package hk.norrezo.feature.share

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import hk.norrezo.core.api.model.checkShare
import hk.norrezo.core.api.v2.short_.model.generateShortLink
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ShareManager @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {

    private val remoteConfig = Firebase.remoteConfig
    /**
     * The key is read from remote config on each request, so a newly activated value is used
     * without rebuilding the client.
     */
    private val _okHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .addHeader("X-Api-Key", remoteConfig.getString("app_shlink_api_key"))
                .build()
            chain.proceed(request)
        }
        .build()

    /**
     * Uses the plain injected client. A null response throws through !! instead of falling back,
     * and the error reaches the caller.
     */
    suspend fun checkShare(playlistId: String): String = supervisorScope {
        withContext(Dispatchers.IO) {
            okHttpClient.checkShare(playlistId)!!.shareId
        }
    }

    /**
     * Any exception, including the one requireNotNull throws for a null body, is printed and
     * yields longUrl unchanged, so callers get the original URL instead of an error.
     */
    suspend fun shortenUrl(longUrl: String): String = withContext(Dispatchers.IO) {
        try {
            val body = _okHttpClient.generateShortLink(longUrl)
            requireNotNull(body).shortUrl
        } catch (e: Exception) {
            e.printStackTrace()
            longUrl
        }
    }
}
