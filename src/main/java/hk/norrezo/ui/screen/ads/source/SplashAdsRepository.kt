/*
 * Keeps a local table of splash ads filled from the ads API and marks entries as read. update
 * fetches the list using client, membership and locale parameters and stores each entry under its
 * key id through insertOrIgnore. unread passes the DAO's next item id to a callback, flow streams
 * that item's data and consume marks it read. All database and network work runs on the IO
 * dispatcher.
 */
package hk.norrezo.ui.screen.ads.source

import hk.norrezo.core.api.model.AdsResponse
import hk.norrezo.core.api.model.ads
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.SplashAds
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class SplashAdsRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    private val sessionManager: SessionManagerProvider,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo
) {
    suspend fun consume(id: String): Unit =
        withContext(Dispatchers.IO) {
            database.splashAdsDao().run {
                update(SplashAds.UpdateRead(id, true))
            }
        }

    /**
     * mapNotNull drops a missing row or a row with null data, so the flow emits nothing until
     * stored data exists for the id.
     */
    fun flow(id: String): Flow<AdsData> =
        database.splashAdsDao().item(id = id)
            .mapNotNull { it?.data }
            .flowOn(Dispatchers.IO)

    suspend fun unread(block: suspend (id: String) -> Unit): Unit =
        withContext(Dispatchers.IO) {
            // When the DAO returns null, block is not called and unread simply returns.
            database.splashAdsDao().nextItem()?.let {
                block(it.id)
            }
        }

    /**
     * Returns Unit on success and null when the request, response check or an insert throws.
     */
    suspend fun update(): Unit? =
        withContext(Dispatchers.IO) {
            try {
                val response: AdsResponse? = okHttpClient.ads(
                    appVersion = clientInfo.version,
                    os = clientInfo.os,
                    osVersion = clientInfo.osVersion,
                    membership = sessionManager.membershipType().value,
                    language = languageManager.localeParams()
                )
                // A null response becomes an IllegalArgumentException, so it ends in the same
                // catch branch as network errors.
                requireNotNull(response) { "api error" }

                // Inserts happen one at a time, so a failure partway keeps the rows already
                // written.
                response.getList().forEach { data ->
                    database.splashAdsDao().insertOrIgnore(
                        SplashAds(
                            id = data.key.id,
                            data = data
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
