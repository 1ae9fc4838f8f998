/*
 * Declares the Retrofit endpoints of the user-token service: exchanging and refreshing tokens with
 * posted bodies, fetching the user record as raw text, and linking an iAM Smart account by a query
 * code.
 */
package hk.norrezo.core.api.v2.oauth

import hk.norrezo.core.api.v2.oauth.model.response.BrokerIAMSmartLinkResponse
import hk.norrezo.core.api.v2.oauth.model.response.ExchangeTokenResponse
import hk.norrezo.core.api.v2.oauth.model.response.RefreshTokenResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface OAuthApiService {

    /**
     * no-cache makes any cache check with the server instead of replying with a stored token.
     */
    @Headers("Cache-Control: no-cache")
    @POST("users/exchange_token")
    suspend fun exchangeToken(@Body body: RequestBody): Response<ExchangeTokenResponse>

    @Headers("Cache-Control: no-cache")
    @POST("users/refresh_token")
    suspend fun refreshToken(@Body body: RequestBody): Response<RefreshTokenResponse>

    /**
     * Returns the body unparsed as a String, with JSON requested through Accept.
     */
    @Headers("Accept: application/json")
    @GET("users")
    suspend fun users(): Response<String>

    /**
     * Links the signed-in user to the iAM Smart account that the code comes from.
     */
    @Headers("Cache-Control: no-cache")
    @POST("users/broker_iamsmart_link")
    suspend fun brokerIAMSmartLink(@Query("code") code: String): Response<BrokerIAMSmartLinkResponse>
}
