/*
 * Fetches splash ads from the API and records shown ad ids in private shared preferences named
 * "splash_ads", so that unread can offer an ad not yet recorded. consume writes ids into the "id"
 * string set, get performs the request, and unread compares that same set against the fetched
 * list. Exceptions in every method are printed and swallowed rather than thrown.
 */
package hk.norrezo.ui.screen.ads.source

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.AdsResponse
import hk.norrezo.core.api.model.ads
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class AdsRepository @Inject constructor(
    @ApplicationContext applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo,
) {
    private val sharedPreferences: SharedPreferences = applicationContext.getSharedPreferences("splash_ads", Context.MODE_PRIVATE)

    suspend fun consume(id: String) {
        withContext(Dispatchers.Default) {
            try {
                // Keep at most the last 100 stored ids before adding the new one
                val records = sharedPreferences.getStringSet("id", emptySet()).orEmpty()
                // With 150 stored ids, subList(50, 150) keeps 100 entries in the set's iteration
                // order; adding the new id then gives 101, or 100 if the id was already present.
                val truncated = records.toList()
                    .subList(records.size - minOf(records.size, 100), records.size)
                    .toHashSet()
                truncated += id
                sharedPreferences.edit {
                    putStringSet("id", truncated)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun get(): AdsResponse? = withContext(Dispatchers.IO) {
        try {
            // A null result is turned into an exception so the catch below maps it, like any
            // request failure, to null.
            okHttpClient.ads(
                appVersion = clientInfo.version,
                os = clientInfo.os,
                osVersion = clientInfo.osVersion,
                membership = sessionManager.membershipType().value,
                language = languageManager.localeParams(),
            ) ?: throw IllegalArgumentException("api error")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun unread(block: suspend (AdsData) -> Unit) {
        try {
            // Ids in this set came from earlier consume calls; the first fetched ad whose key id
            // is absent goes to block, and nothing runs if get returned null or every ad is
            // already recorded.
            val records = sharedPreferences.getStringSet("id", emptySet()).orEmpty()
            get()?.getList()?.firstOrNull { !records.contains(it.key.id) }?.let {
                block(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
