/*
 * Gson model of the device code reply; deviceCode is later passed to accessToken, while userCode
 * and the verification URIs are shown to the user.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import com.google.gson.annotations.SerializedName

data class DeviceCodeResponse(
    @SerializedName("device_code") val deviceCode: String,
    @SerializedName("user_code") val userCode: String,
    @SerializedName("verification_uri") val verificationUri: String,
    @SerializedName("verification_uri_complete") val verificationUriComplete: String,
    @SerializedName("interval") val interval: Int,
    @SerializedName("expires_in") val expires: Int,
)
