/*
 * Every property has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values, such as -1 for both expiry fields.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import com.google.gson.annotations.SerializedName

data class OAuthTokenResponse(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("refresh_token") val refreshToken: String = "",
    @SerializedName("expires_in") val expiresIn: Long = -1,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Long = -1,
    @SerializedName("session_state") val sessionState: String = "",
)
