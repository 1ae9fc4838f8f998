/*
 * Produces canned lyrics for an id from two JSON sources handed to multiSource: the profile cache
 * row keyed by "CLPM" and the id, and a network fetch. The fetch stores its response under that
 * same key before emitting it. Both sources share one parser that builds a Gson instance with the
 * custom deserializer.
 */
package hk.norrezo.core.data.profile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.CannedLyricResponse
import hk.norrezo.core.api.model.cannedLyric
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.multiSource
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.library.lyricsnap.CannedLyrics
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.OkHttpClient

class CannedLyricsRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase,
) {
    fun cannedLyrics(id: String): Flow<CannedLyrics> {
        return multiSource(
            dataBase.profileCacheDao()
                .keyFlow("CLPM", id)
                .mapNotNull { it?.json },
            flow {
                // Network or cache write failures are ignored; the cached flow still supplies data
                try {
                    val response = okHttpClient.cannedLyric(id)
                    // A null response skips both the cache write and the emit, so the network flow
                    // ends without a value.
                    if (response != null) {
                        dataBase.profileCacheDao()
                            .insert(ProfileCache(Key("CLPM", id), response.json))
                        emit(response.json)
                    }
                } catch (e: Exception) {
                }
            },
            parse = { json ->
                if (json.isBlank()) {
                    // A blank string throws IllegalStateException here instead of being handed to
                    // Gson.
                    error("no cache")
                }
                GsonBuilder()
                    .registerTypeAdapter(
                        CannedLyricResponse::class.java,
                        CannedLyricResponse.Deserializer()
                    )
                    .create()
                    .fromJson(json, CannedLyricResponse::class.java)
                    .data
            }
        )
    }
}
