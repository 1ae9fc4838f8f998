/*
 * Declares the Retrofit endpoints for uploading listening history and reading the user's profile
 * history. Both are suspend calls that return the raw Retrofit Response.
 */
package hk.norrezo.core.api.automotive.recent

import hk.norrezo.core.api.automotive.recent.model.UploadHistoryResponse
import hk.norrezo.core.api.model.history.ProfileHistoryResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CarRecentApiService {

    /**
     * The caller builds the body, so its content type is the caller's choice.
     */
    @POST("history/upload")
    suspend fun uploadHistory(
        @Body requestBody: RequestBody,
    ): Response<UploadHistoryResponse>

    @GET("history/user-profile")
    suspend fun profileHistory(): Response<ProfileHistoryResponse>
}
