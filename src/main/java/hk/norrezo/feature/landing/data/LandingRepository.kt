/*
 * Supplies landing-screen data: a suspend call for the account banner, three flows (banner, body,
 * personalized playlist) that each emit a cached copy from the profile cache before fetching from
 * the network, and a flow of recent play history. Each network flow writes a successful response
 * back to the cache under the same key it reads from, so the next collection starts from that
 * copy. If neither the cache nor the network yields a value, the flow emits NoResult instead.
 */
package hk.norrezo.feature.landing.data

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.core.api.model.landing.LandingBodyResponse
import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import hk.norrezo.core.api.model.landing.accountBanner
import hk.norrezo.core.api.model.landing.landingBanner
import hk.norrezo.core.api.model.landing.landingBody
import hk.norrezo.core.api.model.landing.landingPersonalize
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.ProfileHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient

@ExperimentalCoroutinesApi
class LandingRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    internal val languageManager: LanguageManager,
    internal val clientInfo: ClientInfo,
) {

    suspend fun accountBanner(): AccountBannerResponse {
        return withContext(Dispatchers.Default) {
            // Unlike the flows below, this call does not swallow failures: any exception from
            // accountBanner is rethrown through supervisorScope and withContext to the caller.
            supervisorScope { okHttpClient.accountBanner(languageManager, clientInfo) }
        }
    }

    fun bannerFlow(): Flow<MoovData> = flow {
        val data = try {
            okHttpClient.landingBanner()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // A failed fetch emits nothing, so a collector that already received the cached copy keeps
        // it as the latest value.
        if (data != null) emit(MoovData.Success(data))
    }.onStart {
        val data = try {
            // emit the cached copy first, if there is one
            val json = database.profileCacheDao().key("landing_banner")!!.json
            val model = GsonBuilder()
                .registerTypeAdapter(LandingBannerResponse::class.java, LandingBannerResponse.Deserializer())
                .create()
                .fromJson(json, LandingBannerResponse::class.java)!!
            MoovData.Cached(model)
        } catch (e: Exception) {
            null
        }
        if (data != null) emit(data)
    }.onEach {
        try {
            // onEach sees both the Cached and the Success values; require throws for Cached, and
            // the empty catch ignores that, so only fresh network data is written back to the
            // cache.
            require(it is MoovData.Success)
            val model = it.data as LandingBannerResponse
            val profileCache = ProfileCache(
                relatedId = Key("landing_banner"),
                json = model.json,
                checksum = model.checksum.toString()
            )
            database.profileCacheDao().insert(profileCache)
        } catch (e: Exception) {
        }
    }.flowOn(Dispatchers.IO).onEmpty {
        emit(MoovData.NoResult)
    }

    /**
     * Follows the same cache-then-network sequence as bannerFlow, but the cache key is "LND" and
     * the language manager is passed to the request.
     */
    fun bodyFlow(): Flow<MoovData> = flow {
        val data = try {
            okHttpClient.landingBody(languageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (data != null) emit(MoovData.Success(data))
    }.onStart {
        val data = try {
            // emit the cached copy first, if there is one
            val json = database.profileCacheDao().key("LND")!!.json
            val model = GsonBuilder()
                .registerTypeAdapter(LandingBodyResponse::class.java, LandingBodyResponse.Deserializer())
                .create()
                .fromJson(json, LandingBodyResponse::class.java)!!
            MoovData.Cached(model)
        } catch (e: Exception) {
            null
        }
        if (data != null) emit(data)
    }.onEach {
        try {
            require(it is MoovData.Success)
            val model = it.data as LandingBodyResponse
            val profileCache = ProfileCache(
                relatedId = Key("LND"),
                json = model.json,
                checksum = model.checksum.toString()
            )
            database.profileCacheDao().insert(profileCache)
        } catch (e: Exception) {
        }
    }.flowOn(Dispatchers.IO).onEmpty {
        emit(MoovData.NoResult)
    }

    /**
     * Follows the same cache-then-network sequence as bannerFlow, using the
     * "landing_personalize_playlist" cache key.
     */
    fun personalizePlaylistFlow(): Flow<MoovData> = flow {
        val data = try {
            okHttpClient.landingPersonalize(languageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (data != null) emit(MoovData.Success(data))
    }.onStart {
        val data = try {
            val json = database.profileCacheDao().key("landing_personalize_playlist")!!.json
            val model = GsonBuilder()
                .registerTypeAdapter(LandingPersonalizeResponse::class.java, LandingPersonalizeResponse.Deserializer())
                .create()
                .fromJson(json, LandingPersonalizeResponse::class.java)!!
            MoovData.Cached(model)
        } catch (e: Exception) {
            null
        }
        if (data != null) emit(data)
    }.onEach {
        try {
            require(it is MoovData.Success)
            val model = it.data as LandingPersonalizeResponse
            // Unlike the banner and body entries, this one is stored with an empty checksum rather
            // than the response's checksum.
            val profileCache = ProfileCache(
                relatedId = Key("landing_personalize_playlist"),
                json = model.json,
                checksum = "",
            )
            database.profileCacheDao().insert(profileCache)
        } catch (e: Exception) {
        }
    }.flowOn(Dispatchers.IO).onEmpty {
        emit(MoovData.NoResult)
    }

    /**
     * Reads only from the local history table, with no network fetch and no NoResult fallback; it
     * passes 15 to allAsFlow and runs the query on IO.
     */
    fun recentlyPlayFlow(): Flow<List<ProfileHistory>> = database
        .profileHistoryDao()
        .allAsFlow(15)
        .flowOn(Dispatchers.IO)
}
