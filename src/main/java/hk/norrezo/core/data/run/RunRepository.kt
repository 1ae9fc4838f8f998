/*
 * Reads and writes the run genre set through the injected API OkHttp client, sending updates as a
 * JSON body.
 */
package hk.norrezo.core.data.run

import com.google.gson.Gson
import hk.norrezo.core.api.model.getRunGenre
import hk.norrezo.core.api.model.updateRunGenre
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

class RunRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient
) {
    suspend fun getRunGenre(): Set<String> {
        // A null response or a null set both give an empty set, so callers never get null.
        return okHttpClient.getRunGenre()?.set ?: setOf()
    }

    suspend fun postGenre(set: Set<String>) {
        // Gson writes the set as a JSON array of strings.
        val json = Gson().toJson(set)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        okHttpClient.updateRunGenre(body)
    }

}
