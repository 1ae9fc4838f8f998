package hk.norrezo.core.api.automotive.oauth

import hk.norrezo.core.api.automotive.oauth.model.response.CarUserResponse
import hk.norrezo.core.api.automotive.oauth.model.response.DeviceCodeResponse
import hk.norrezo.core.api.automotive.oauth.model.response.OAuthTokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The car's sign-in by device code (OAuth 2.0 device authorization grant): the car asks for a
 * user code to show, then trades the device code for tokens once the user has confirmed it.
 */
interface CarOAuthApiService {

    /**
     * no-cache asks any cache on the way to pass the request on, so each call gets a new device
     * code and not a stored one.
     */
    @Headers("Cache-Control: no-cache")
    @POST("oauth/device/code")
    suspend fun userCode(): Response<DeviceCodeResponse>

    /**
     * Callers pass only the device code; grant_type defaults to the device-code grant this
     * endpoint expects.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun accessToken(
        @Field("device_code") deviceCode: String,
        @Field("grant_type") grantType: String = "urn:ietf:params:oauth:grant-type:device_code",
    ): Response<OAuthTokenResponse>

    /**
     * This is the same endpoint as accessToken; grant_type tells the server whether to read
     * device_code or refresh_token.
     */
    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Response<OAuthTokenResponse>

    @GET("oauth/userinfo")
    suspend fun user(): Response<CarUserResponse>
}
