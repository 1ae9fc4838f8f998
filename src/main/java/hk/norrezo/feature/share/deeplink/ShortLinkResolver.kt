/*
 * Expands links on the share-link host: the last path segment goes to parseShortLink on a client
 * that adds an API key header, and the result comes from a login session parameter, then a known
 * short path, then the expanded long URL. Any exception in that chain is printed and returned as
 * None.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import hk.norrezo.core.api.v2.short_.model.parseShortLink
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.deeplink.DeeplinkResult
import javax.inject.Inject
import okhttp3.OkHttpClient

class ShortLinkResolver @Inject constructor(
    @ApiOkHttpClient okHttpClient: OkHttpClient
) : IDeeplinkResolver {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * The interceptor reads the key from remote config on every request, so a value fetched later
     * applies without rebuilding the client.
     */
    private val _okHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            with(chain) {
                proceed(
                    request().newBuilder()
                        .addHeader("X-Api-Key", remoteConfig.getString("app_shlink_api_key"))
                        .build()
                )
            }
        }.build()

    private fun loginUrl(intentData: Uri): DeeplinkResult? {
        // Only the presence of deeplink_session_id matters; the whole incoming URI becomes the
        // redirect URL.
        return intentData.getQueryParameter("deeplink_session_id")?.let {
            DeeplinkResult.Static.ExternalLogin(
                redirectUrl = intentData.toString(),
                autoLoginUrl = "https://login.music-service.example/music/api/registrationresult?autologin=true",
                session = it
            )
        }
    }

    private fun parseLongUrl(longUrl: String): DeeplinkResult? {
        return try {
            if (longUrl.contains("/user/personalchart/")) {
                // Removing "/#" turns a fragment route into path segments, e.g.
                // ".../#/user/personalchart/abc" becomes ".../user/personalchart/abc", giving id
                // "abc".
                val uri = longUrl.replace("/#", "").toUri()
                DeeplinkResult.AnnualReport(id = uri.pathSegments.last())
            } else {
                val uri = longUrl.toUri()

                val pageId = uri.getQueryParameter("pageid")?.toIntOrNull()
                // maps the legacy page id to the screen code of the dynamic link
                val screenName = when (pageId) {
                    11 -> "PAB"
                    21 -> "PCO"
                    17 -> "PAT"
                    13 -> "PP"
                    18 -> "PC"
                    121 -> "ADO"
                    122 -> "VDO"
                    26 -> "OUPL"
                    27 -> "PUAPL"
                    else -> throw IllegalStateException("not-support")
                }
                DeeplinkResult.DynamicLink(
                    type = screenName,
                    id = uri.getQueryParameter("profileId")!!,
                    autoPlay = true,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseShortUrl(shortUrl: String): DeeplinkResult? {
        // A URI with no path segments returns null at once; ".../settings" becomes a Redirect of
        // the original short URL.
        return when (Uri.parse(shortUrl).lastPathSegment ?: return null) {
            "family-plan", "settings", "link" -> DeeplinkResult.Static.Redirect(shortUrl)
            "fansreport" -> DeeplinkResult.AnnualReport(id = "")
            else -> null
        }
    }

    override suspend fun resolve(intent: Intent) =
        try {
            require(intent.dataString?.contains("app.share-link.example") == true)
            val uri = intent.dataString!!.toUri()
            val shortUrl = intent.dataString!!
            // This lookup runs before any branch is tried, so if it throws or returns null, even a
            // login or static short link resolves to None.
            val longUrl = _okHttpClient.parseShortLink(
                uri.lastPathSegment!!
            )!!.longUrl

            loginUrl(uri) ?: parseShortUrl(shortUrl) ?: parseLongUrl(longUrl) ?: DeeplinkResult.None
        } catch (e: Exception) {
            e.printStackTrace()
            DeeplinkResult.None
        }.also {
            Log.i("ShortLinkResolver", "resolve=$it")
        }

    companion object {
        const val TAG = "ShortLinkResolver"
    }
}
