/*
 * Loads the landing screen's account banner, top banner, body and personalized playlist from the
 * API, plus recent play history from the local database. Each of the three landing flows runs the
 * same pipeline: onStart emits a cached copy parsed from the profile cache table, the flow body
 * emits the network result, onEach writes network results back under the same key, and onEmpty
 * reports NoResult. Collectors therefore usually see Cached, then Success, and a cached value
 * keeps the screen filled when the network fails.
 */
package com.ralvolin.moov.activities.library.ui.landing.source

import com.google.gson.GsonBuilder
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.APIClientCompat
import com.ralvolin.moov.retrofit.mtgApiRetrofit
import com.ralvolin.moov.retrofit.model.LandingBanner
import com.ralvolin.moov.retrofit.model.LandingV3
import com.ralvolin.moov.retrofit.model.PersonalizePlaylist
import hk.norrezo.core.api.model.AccountBannerResponse
import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.ProfileHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

@ExperimentalCoroutinesApi
class LandingRepository @Inject constructor(
    private val apiClientCompat: APIClientCompat,
    private val moovDataBase: MoovDataBase,
    private val sessionManager: SessionManager,
    private val languageConfig: LanguageConfig,
    private val clientInfo: ClientInfo,
) {

    // region banner
    suspend fun accountBanner(): AccountBannerResponse = withContext(Dispatchers.Default) {
        // Any failure in the call, or a null result, is turned into IllegalArgumentException("api
        // error"), so callers get either a response or that exception.
        supervisorScope {
            mtgApiRetrofit(
                client = apiClientCompat.apiOkHttpClient,
                gson = GsonBuilder()
                    .registerTypeAdapter(
                        AccountBannerResponse::class.java,
                        AccountBannerResponse.Deserializer()
                    )
                    .create()
            ).runCatching {
                landingAccountBanner(
                    locales = languageConfig.localeParams(),
                    appsVer = clientInfo.version
                )
            }.getOrNull() ?: throw IllegalArgumentException("api error")
        }
    }

    fun bannerFlow(): Flow<MoovData> = flow<MoovData> {
        // The Retrofit client is built outside runCatching, so this outer try covers failures
        // while building it; either failure path yields null.
        try {
            mtgApiRetrofit(
                client = apiClientCompat.apiOkHttpClient,
                gson = GsonBuilder()
                    .registerTypeAdapter(
                        LandingBanner::class.java,
                        LandingBanner.Deserializer()
                    ).create()
            ).runCatching {
                landingBanner()
            }.getOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.also {
            emit(MoovData.Success(it))
        }
    }
        .onStart {
            // The !! calls make a missing cache row or a null parse throw, which the catch turns
            // into null, so nothing is emitted rather than an empty Cached.
            try {
                GsonBuilder()
                    .registerTypeAdapter(
                        LandingBanner::class.java,
                        LandingBanner.Deserializer()
                    )
                    .create()
                    .fromJson(
                        moovDataBase.profileCacheDao().key("landing_banner")!!.json,
                        LandingBanner::class.java
                    )!!
            } catch (e: Exception) {
                null
            }?.also {
                emit(MoovData.Cached(it))
            }
        }.onEach {
            try {
                // onEach also sees the Cached item from onStart; require throws for it and the
                // empty catch skips it, so only fresh network data is written back.
                require(it is MoovData.Success)
                val banner = it.data as LandingBanner
                moovDataBase.profileCacheDao()
                    .insert(ProfileCache(Key("landing_banner"), banner.json, banner.checksum.toString()))
            } catch (e: Exception) {
            }
        }
        .flowOn(Dispatchers.IO)
        .onEmpty {
            // Emitted only when neither the cache nor the network produced a value, because
            // onStart emissions count as upstream values for onEmpty.
            emit(MoovData.NoResult)
        }
    // endregion

    // region body
    fun bodyFlow(): Flow<MoovData> = flow<MoovData> {
        try {
            mtgApiRetrofit(
                client = apiClientCompat.apiOkHttpClient,
                gson = GsonBuilder()
                    .registerTypeAdapter(
                        LandingV3::class.java,
                        LandingV3.Deserializer()
                    ).create()
            ).runCatching {
                landingBody(
                    locales = languageConfig.localeParams(),
                )
            }.getOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.also {
            emit(MoovData.Success(it))
        }
    }
        .onStart {
            try {
                GsonBuilder()
                    .registerTypeAdapter(
                        LandingV3::class.java,
                        LandingV3.Deserializer()
                    )
                    .create()
                    .fromJson(
                        moovDataBase.profileCacheDao().key("LND")!!.json,
                        LandingV3::class.java
                    )!!
            } catch (e: Exception) {
                null
            }?.also {
                emit(MoovData.Cached(it))
            }
        }.onEach {
            try {
                // Skips the Cached item from onStart so that only a Success body replaces the
                // "LND" row.
                require(it is MoovData.Success)
                val body = it.data as LandingV3
                moovDataBase.profileCacheDao()
                    .insert(ProfileCache(Key("LND"), body.json, body.checksum.toString()))
            } catch (e: Exception) {
            }
        }
        .flowOn(Dispatchers.IO)
        .onEmpty {
            emit(MoovData.NoResult)
        }
    // endregion

    // region personalize playlist
    fun personalizePlaylistFlow(): Flow<MoovData> = flow<MoovData> {
        try {
            mtgApiRetrofit(
                client = apiClientCompat.apiOkHttpClient,
                gson = GsonBuilder()
                    .registerTypeAdapter(
                        PersonalizePlaylist::class.java,
                        PersonalizePlaylist.Deserializer()
                    ).create()
            ).runCatching {
                personalizePlaylist(
                    locales = languageConfig.localeParams(),
                )
            }.getOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.also {
            emit(MoovData.Success(it))
        }
    }
        .onStart {
            try {
                GsonBuilder()
                    .registerTypeAdapter(
                        PersonalizePlaylist::class.java,
                        PersonalizePlaylist.Deserializer()
                    )
                    .create()
                    .fromJson(
                        moovDataBase.profileCacheDao().key("landing_personalize_playlist")!!.json,
                        PersonalizePlaylist::class.java
                    )!!
            } catch (e: Exception) {
                null
            }?.also {
                emit(MoovData.Cached(it))
            }
        }.onEach {
            try {
                require(it is MoovData.Success)
                val playlist = it.data as PersonalizePlaylist
                moovDataBase.profileCacheDao()
                    .insert(ProfileCache(Key("landing_personalize_playlist"), playlist.json, ""))
            } catch (e: Exception) {
            }
        }.flowOn(Dispatchers.IO)
        .onEmpty {
            emit(MoovData.NoResult)
        }
    // endregion

    fun recentlyPlayFlow(): Flow<List<ProfileHistory>> =
        (if (sessionManager.memberShipType() == MembershipType.Zero) {
            emptyFlow()
        } else {
            moovDataBase.profileHistoryDao()
                .allAsFlow(15)
        }).flowOn(Dispatchers.IO)
}
