/*
 * Gson model of a token-refresh reply, shaped like the exchange reply, with status fields on top
 * and new tokens nested under data and surfaced by getters.
 */
package hk.norrezo.core.api.v2.oauth.model.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    val statusCode: String,
    val message: String,
    @SerializedName("data") val data: Data
) {
    val accessToken get() = data.accessToken
    val refreshToken get() = data.refreshToken

    data class Data(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String,
    )
}
