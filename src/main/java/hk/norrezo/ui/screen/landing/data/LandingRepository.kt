/*
 * Supplies the landing screen with an account banner, a landing body, a top banner, a top chart
 * and top ratings. The landing body, top banner and top chart each pair a cached JSON row from the
 * profile cache, looked up by a string key, with a network fetch that writes its JSON into that
 * same row before emitting it. multiSource takes both streams and a companion parser that turns
 * each JSON string into a model. Network failures are printed and swallowed, so a failed fetch
 * simply ends its remote flow without emitting.
 */
package hk.norrezo.ui.screen.landing.data

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.landing.AccountBannerResponse
import hk.norrezo.core.api.model.landing.LandingBannerResponse
import hk.norrezo.core.api.model.landing.LandingBodyResponse
import hk.norrezo.core.api.model.landing.LandingPersonalizeResponse
import hk.norrezo.core.api.model.landing.accountBanner
import hk.norrezo.core.api.model.landing.landingBanner
import hk.norrezo.core.api.model.landing.landingBody
import hk.norrezo.core.api.model.landing.landingPersonalize
import hk.norrezo.core.api.v2.rating.model.TopRatingsResponse
import hk.norrezo.core.api.v2.rating.model.getTopRatings
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.ext.multiSource
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.TopBanner
import hk.norrezo.core.model.landing.TopChart
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@ExperimentalCoroutinesApi
class LandingRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val database: MoovDataBase,
    private val languageManager: LanguageManager,
    private val clientInfo: ClientInfo
) {
    /**
     * Splits ratings into groups of three, each tagged with the rating label; seven items give
     * groups of 3, 3 and 1. A null list gives an empty list.
     */
    private fun parseRatings(
        ratings: List<TopRatingsResponse.ProductDetail>?, tag: String
    ) = ratings?.chunked(3)?.map { subList ->
        TopRatingPlaylist(tag, subList)
    } ?: emptyList()

    /**
     * Uses no cache and returns whatever the banner call returns, which may be null.
     */
    suspend fun accountBanner(): AccountBannerResponse? = withContext(Dispatchers.Default) {
        supervisorScope {
            okHttpClient.accountBanner(languageManager, clientInfo)
        }
    }

    fun landingList(): Flow<LandingBodyResponse> {
        val cacheSrc = database.profileCacheDao().keyFlow("LND")
            .mapNotNull { it?.json }
        // flatMapLatest starts a new fetch each time the language emits and cancels one still
        // running for the previous language.
        val remoteSrc = languageManager.language.flatMapLatest { language ->
            flow {
                try {
                    // A null response makes requireNotNull throw, which the catch below absorbs,
                    // so nothing is cached or emitted.
                    val resp = requireNotNull(okHttpClient.landingBody(language))
                    // A body with no data counts as a failure, so it is neither stored over the
                    // cached copy nor emitted.
                    if (resp.dataObject.isNullOrEmpty()) {
                        throw IllegalArgumentException("missing body")
                    }
                    // The row is written before emitting, so the cache holds the same JSON the
                    // caller receives.
                    database.profileCacheDao().insert(
                        ProfileCache(
                            profile = Key("LND"), json = resp.json, checksum = resp.checksum.toString()
                        )
                    )
                    emit(resp.json)
                } catch (e: Exception) {
                    // Any failure ends this remote flow without emitting.
                    e.printStackTrace()
                }
            }
        }
        return multiSource(cacheSrc, remoteSrc, parse = { parseLandingList(it) },)
    }

    fun topBanner(): Flow<TopBanner> {
        val cacheSrc = database.profileCacheDao().keyFlow("landing_banner").mapNotNull { it?.json }
        // Unlike the landing body and top chart, this fetch does not depend on language and runs
        // once per collection.
        val remoteSrc = flow {
            try {
                val resp = requireNotNull(okHttpClient.landingBanner())
                database.profileCacheDao().insert(
                    ProfileCache(
                        profile = Key("landing_banner"),
                        json = resp.json,
                        checksum = resp.checksum.toString()
                    )
                )
                emit(resp.json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return multiSource(cacheSrc, remoteSrc, parse = { parseTopBanner(it) })
    }

    fun topChart(): Flow<TopChart> {
        val cacheSrc = database.profileCacheDao().keyFlow("landing_top_chart").mapNotNull { it?.json }
        val remoteSrc = languageManager.language.flatMapLatest { language ->
            flow {
                try {
                    val resp = requireNotNull(okHttpClient.landingPersonalize(language))
                    database.profileCacheDao().insert(
                        ProfileCache(
                            profile = Key("landing_top_chart"), json = resp.json, checksum = ""
                        )
                    )
                    emit(resp.json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return multiSource(cacheSrc, remoteSrc, parse = { parseTopChart(it) })
    }

    /**
     * Has no cache. On success it emits one list, and on any failure, including missing data, it
     * emits null instead.
     */
    fun topRatings(): Flow<List<TopRatingPlaylist>?> = flow {
        try {
            val resp = okHttpClient.getTopRatings()
            val data = resp.data
            // Groups appear in the order 5.0, then 4.9, then 4.8.
            val result =
                parseRatings(data!!.rating50, "5.0") +
                parseRatings(data.rating49, "4.9") +
                parseRatings(data.rating48, "4.8")
            emit(result)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        private fun parseTopChart(json: String?): TopChart? {
            return try {
                // A new Gson with the response's custom deserializer is built on every call.
                val gson = GsonBuilder()
                    .registerTypeAdapter(LandingPersonalizeResponse::class.java, LandingPersonalizeResponse.Deserializer())
                    .create()
                // A null json string makes fromJson return null, so !! throws, the catch prints
                // it, and the parser returns null.
                val response = (gson.fromJson(json, LandingPersonalizeResponse::class.java))!!
                response.dataObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun parseLandingList(json: String?): LandingBodyResponse? {
            return try {
                val gson = GsonBuilder()
                    .registerTypeAdapter(LandingBodyResponse::class.java, LandingBodyResponse.Deserializer())
                    .create()
                // Returns the whole response, whereas the banner and chart parsers return only its
                // dataObject.
                gson.fromJson(json, LandingBodyResponse::class.java)!!
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun parseTopBanner(json: String?): TopBanner? {
            return try {
                val gson = GsonBuilder()
                    .registerTypeAdapter(LandingBannerResponse::class.java, LandingBannerResponse.Deserializer())
                    .create()
                // Any parse error or null result yields null rather than an exception.
                gson.fromJson(json, LandingBannerResponse::class.java)!!.dataObject
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
