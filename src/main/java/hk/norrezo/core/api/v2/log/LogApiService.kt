/*
 * Retrofit endpoint that posts play-log bodies and returns only the status, with no body content.
 */
package hk.norrezo.core.api.v2.log

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface LogApiService {

    @Headers("Cache-Control: no-cache")
    @POST("playlogs")
    suspend fun playlogs(@Body body: RequestBody): Response<Void>
}
