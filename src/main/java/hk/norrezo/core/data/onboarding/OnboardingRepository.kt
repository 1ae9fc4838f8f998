/*
 * Wraps the onboarding network calls made through the injected OkHttpClient, runs each on a
 * coroutine dispatcher and reshapes the results for callers. The artist lookups turn a null
 * response or a null list into an empty list. Activation and playlist submission catch any
 * Exception and only print its stack trace. Popular-song and playlist requests send JSON bodies
 * built inline, and preview feeds product ids from the network into the product repository's flow.
 * The session manager's netpass id and the current language fill in several request fields.
 */
package hk.norrezo.core.data.onboarding

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.mobile.onboarding.ArtistsResponse
import hk.norrezo.core.api.mobile.onboarding.activation
import hk.norrezo.core.api.mobile.onboarding.artistNeighbour
import hk.norrezo.core.api.mobile.onboarding.artistSearch
import hk.norrezo.core.api.mobile.onboarding.artists
import hk.norrezo.core.api.mobile.onboarding.popularSong
import hk.norrezo.core.api.mobile.onboarding.submitPlaylist
import hk.norrezo.core.api.model.onboard.preview
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.versionName
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.onboarding.ScorePickerData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class OnboardingRepository @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val productRepository: ProductRepository,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
) {

    /**
     * Any Exception from the call is printed and dropped, so a failed activation never throws to
     * the caller.
     */
    suspend fun activation() = withContext(Dispatchers.Default) {
        try {
            okHttpClient.activation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun artistNeighbour(artistId: String): List<ArtistsResponse.Item> = withContext(Dispatchers.IO) {
        okHttpClient.artistNeighbour(
            artistId = artistId,
            language = languageManager.language(),
        )?.list ?: emptyList()
    }

    suspend fun artistSearch(searchWord: String): List<ArtistsResponse.Item> = withContext(Dispatchers.IO) {
        // A blank keyword, such as one made only of spaces, returns an empty list without sending
        // a request.
        if (searchWord.isBlank()) return@withContext emptyList()
        // The app version is prefixed with the platform, so a versionName of 3.2.1 is sent as
        // android-3.2.1.
        okHttpClient.artistSearch(
            keyword = searchWord,
            userId = sessionManager.netpassId(),
            appVer = "android-${applicationContext.versionName()}",
        )?.list ?: emptyList()
    }

    suspend fun artists(): List<ArtistsResponse.Item> = withContext(Dispatchers.IO) {
        okHttpClient.artists()?.list ?: emptyList()
    }

    suspend fun popularSong(list: List<ScorePickerData>) = withContext(Dispatchers.Default) {
        // Nothing here catches errors, so unlike activation, a failing request propagates to
        // whoever calls this.
        supervisorScope {
            okHttpClient.popularSong(
                JSONObject().apply {
                    put("mode", "classical")
                    put("netpassId", sessionManager.netpassId())
                    put("contributors", JSONArray().apply {
                        // Contributors are written in the order of the input list, one object per
                        // picked artist.
                        list.forEach {
                            put(JSONObject().apply {
                                put("id", it.artistId)
                                // The weight is one more than the ranking, so ranking 0 is sent as
                                // weight 1 and ranking 2 as weight 3.
                                put("weight", it.ranking + 1)
                            })
                        }
                    })
                }.toString().toRequestBody(contentType = "application/json".toMediaTypeOrNull())
            )
        }
    }

    // Nothing is emitted when the preview response or its list is missing.
    fun preview(id: String): Flow<List<Product>> = flow {
        // Only the product ids are kept, and transformLatest then hands them to the product
        // repository. If a newer id list arrived, collection of the older items flow would be
        // cancelled, but this flow emits at most once.
        val products = okHttpClient.preview(id)?.list?.map { it.productId }
        if (products != null) {
            emit(products)
        }
    }.transformLatest { ids ->
        emitAll(productRepository.items(ids))
    }

    suspend fun submitPlaylist(name: String, ids: List<String>) = withContext(Dispatchers.IO) {
        try {
            okHttpClient.submitPlaylist(
                JSONObject().apply {
                    put("playListId", "")
                    put("lastSyncDate", "")
                    // Locale.US keeps the timestamp in ASCII digits whatever the device locale is,
                    // and the fourteen-character pattern runs from year down to second.
                    put("actionDate", SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()))
                    put("name", name)
                    put("desc", "")
                    put("lang", "")
                    put("productIds", JSONArray().apply {
                        ids.forEach {
                            put(it)
                        }
                    })
                }.toString().toRequestBody(contentType = "application/json".toMediaTypeOrNull())
            ).also {
                // The response is logged at info level before it is returned as the result of
                // withContext.
                Log.i("OnboardingRepository", "submit playlist=$it")
            }
        } catch (e: Exception) {
            // On failure the caller gets no response, only the printed stack trace.
            e.printStackTrace()
        }
    }
}
