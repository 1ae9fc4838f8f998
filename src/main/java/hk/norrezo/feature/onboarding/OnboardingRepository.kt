/*
 * Wraps onboarding network calls made through extension functions on the injected OkHttpClient,
 * moving each call onto a background dispatcher so callers can suspend from the main thread. The
 * artist list, neighbour and search calls reduce a possibly null response to its list, or to an
 * empty list. The popular-song and playlist calls build JSON bodies from session, language and app
 * resources before sending. The activation and playlist calls log errors and swallow them.
 */
package hk.norrezo.feature.onboarding

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.versionName
import hk.norrezo.feature.onboarding.model.ScorePickerData
import hk.norrezo.feature.onboarding.source.activation
import hk.norrezo.feature.onboarding.source.artistNeighbour
import hk.norrezo.feature.onboarding.source.artistSearch
import hk.norrezo.feature.onboarding.source.artists
import hk.norrezo.feature.onboarding.source.popularSong
import hk.norrezo.feature.onboarding.source.submitPlaylist
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class OnboardingRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
) {
    /**
     * If an Exception is thrown, the catch branch yields Unit from printStackTrace, so the
     * inferred return type is a common supertype of the response and Unit, and callers must check
     * what they got.
     */
    suspend fun activation() = withContext(Dispatchers.Default) {
        try {
            val response = okHttpClient.activation()
            Log.i("OnboardingRepository", "activation=$response")
            response
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun artistList() = withContext(Dispatchers.Default) {
        // A null response and a null list both become an empty list, so callers cannot tell them
        // apart from a server with no artists.
        okHttpClient.artists()?.list ?: listOf()
    }

    suspend fun artistNeighbour(artistId: String) = withContext(Dispatchers.Default) {
        // The language is read at call time, so a language change applies to the next request.
        okHttpClient.artistNeighbour(artistId, languageManager.language())?.list ?: listOf()
    }

    suspend fun artistSearch(searchWord: String) = withContext(Dispatchers.Default) {
        okHttpClient.artistSearch(
            searchWord = searchWord,
            netpassId = sessionManager.netpassId(),
            userAgent = "android-${applicationContext.versionName()}",
        )?.list ?: listOf()
    }

    suspend fun popularSong(list: List<ScorePickerData>) = withContext(Dispatchers.Default) {
        supervisorScope {
            okHttpClient.popularSong(
                requestBody = JSONObject().apply {
                    put("mode", "classical")
                    put("netpassId", sessionManager.netpassId())
                    put(
                        "contributors",
                        JSONArray().apply {
                            // An empty list still sends the contributors key, holding an empty
                            // array.
                            list.forEach {
                                put(
                                    JSONObject().apply {
                                        put("id", it.artistId)
                                        // Weights are ranking plus one, so rankings 0, 1 and 2
                                        // send weights 1, 2 and 3.
                                        put("weight", it.ranking + 1)
                                    }
                                )
                            }
                        }
                    )
                }.toString().toRequestBody("application/json".toMediaTypeOrNull())
            )
        }
    }

    /**
     * This call runs on the IO dispatcher rather than Default, and, like activation, it returns
     * Unit when an exception is caught.
     */
    suspend fun submitPlaylist(ids: List<String>) = withContext(Dispatchers.IO) {
        try {
            val response = okHttpClient.submitPlaylist(
                JSONObject().apply {
                    put("playListId", "")
                    put("lastSyncDate", "")
                    // Locale.US keeps the digits ASCII, giving 14 characters from year down to
                    // seconds in the device's default time zone.
                    put("actionDate", SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()))
                    // The name comes from a string resource, so it follows the app's current
                    // locale.
                    put("name", applicationContext.resources.getString(R.string.on_boarding_playlist_title))
                    put("desc", "")
                    put("lang", "")
                    put(
                        "productIds", JSONArray().apply { ids.forEach { put(it) } }
                    )
                }.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            )
            Log.i("OnboardingRepository", "submit playlist=$response")
            response
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
