/*
 * Loads profile details for a key by combining a locally cached JSON copy with network fetches.
 * profileDetail checks whether the cache entry is older than five minutes and may emit the stale
 * copy first. It then stores any fresh response in the cache, hands the new JSON to
 * workManager.syncProfile and saves its products. Finally it mirrors the cache flow. fetch
 * refreshes the cache without emitting anything.
 */
package hk.norrezo.core.data.profile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.ProfileResponse
import hk.norrezo.core.api.model.profile
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ProfileRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase,
    private val workManager: WorkManagerProvider,
    private val profileCacheRepository: ProfileCacheRepository,
    private val contentCacheRepository: ContentCacheRepository,
) {
    // Cached profiles updated before this moment are considered stale
    private fun expiry(): Date {
        // Example: at 12:10 the cutoff is 12:05, so an entry updated at 12:04 is stale and one
        // updated at 12:06 is fresh.
        return Calendar.getInstance().also { it.add(Calendar.MINUTE, -5) }.time
    }

    fun favouriteFlow(key: Key): Flow<Boolean> {
        return dataBase.bookmarkDao().keyFlow(key.type, key.id)
    }

    suspend fun fetch(key: Key) {
        withContext(Dispatchers.IO) {
            try {
                // A null response becomes an IllegalArgumentException, which the catch below
                // handles, so nothing is saved.
                val response = requireNotNull(
                    okHttpClient.profile(
                        key.type,
                        key.id,
                    )
                )
                profileCacheRepository.save(ProfileCache(key, response.json, ""))
            } catch (e: Exception) {
                // Every failure is only printed and the function returns normally, so callers
                // cannot tell whether the cache changed.
                e.printStackTrace()
            }
        }
    }

    fun profile(key: Key): Flow<Profile?> {
        return profileDetail(key).map { it?.profile }
    }

    fun profileDetail(
        type: String,
        id: String,
        noCache: Boolean = false,
    ) = profileDetail(Key(type, id), noCache)

    fun profileDetail(key: Key, noCache: Boolean = false): Flow<ProfileDetail?> {
        // One Gson with the custom deserializer serves both the early stale emission and the cache
        // mirror below.
        val gson = GsonBuilder().registerTypeAdapter(
            ProfileResponse::class.java,
            ProfileResponse.Deserializer()
        ).create()

        // The same cache flow is read once for the freshness check and again by emitAll, so
        // collectors also see later saves.
        val cacheFlow = profileCacheRepository.flow(key)

        return flow {
            // Hit the network unless a cached profile exists and is still fresh
            val response: ProfileResponse? = if (noCache) {
                okHttpClient.profile(key.type, key.id)
            } else {
                val cache = cacheFlow.firstOrNull()
                // With a fresh entry there is no network call and no early emit; the data arrives
                // through emitAll.
                if (cache != null && !cache.lastUpdate.before(expiry())) {
                    null
                } else {
                    if (cache != null) {
                        // Emitting the stale data before the network call means a collector may
                        // receive the old detail and then the refreshed one.
                        emit(gson.fromJson(cache.json, ProfileResponse::class.java).data)
                    }
                    okHttpClient.profile(key.type, key.id)
                }
            }
            response?.let {
                it.json?.let { json ->
                    profileCacheRepository.save(ProfileCache(key, json))
                    // Products are saved even when the response carries no JSON.
                    workManager.syncProfile(key, newJson = json)
                }
                it.data?.products?.let { products -> contentCacheRepository.saveAllProduct(products) }
            }

            emitAll(cacheFlow.map {
                // An entry is usually found earlier or saved just above; if the fetch fails with
                // no cache, null is emitted instead.
                it?.let { cache -> gson.fromJson(cache.json, ProfileResponse::class.java).data }
            })
        }.flowOn(Dispatchers.IO)
    }
}
