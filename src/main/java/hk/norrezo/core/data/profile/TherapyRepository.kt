/*
 * Supplies therapy data by handing multiSource two JSON sources, the cached THERAPY row and a
 * network fetch, together with a parser. The parser uses Gson with TherapyResponse's deserializer.
 * A successful fetch is written to the cache before it is emitted, so later cache reads see it.
 */
package hk.norrezo.core.data.profile

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.model.TherapyResponse
import hk.norrezo.core.api.model.therapy
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.multiSource
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.library.therapy.Therapy
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.OkHttpClient

class TherapyRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase,
) {
    fun therapy(): Flow<Therapy> {
        return multiSource(
            dataBase.profileCacheDao().keyFlow("THERAPY")
            .mapNotNull { it?.json },
                flow {
                    // Any failure in the fetch or the cache insert is swallowed, and this source
                    // then completes without emitting.
                    try {
                        okHttpClient.therapy()?.apply {
                            dataBase.profileCacheDao().insert(ProfileCache(Key("THERAPY"), json))
                            emit(json)
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }) { json ->
                if (json.isBlank()) {
                    // A blank JSON string is treated as a missing cache and rejected instead of
                    // parsed.
                    throw IllegalStateException("no cache")
                }
                // A new Gson is built for each parse, and only the response's data field is
                // returned.
                GsonBuilder()
                    .registerTypeAdapter(
                        TherapyResponse::class.java,
                        TherapyResponse.Deserializer()
                    )
                    .create()
                    .fromJson(json, TherapyResponse::class.java).data
            }
    }
}
