/*
 * Gson model of a token-exchange reply, with statusCode and message at the top level and both
 * tokens nested under data, surfaced directly by getters.
 */
package hk.norrezo.core.api.v2.oauth.model.response

import com.google.gson.annotations.SerializedName

data class ExchangeTokenResponse(
    val statusCode: String,
    val message: String,
    @SerializedName("data") val data: Data,
) {
    val accessToken get() = data.accessToken
    val refreshToken get() = data.refreshToken

    data class Data(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String,
    )
}
