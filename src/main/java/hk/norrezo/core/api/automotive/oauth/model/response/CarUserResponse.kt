/*
 * Gson model for the user call; nickname defaults to an empty string.
 */
package hk.norrezo.core.api.automotive.oauth.model.response

import com.google.gson.annotations.SerializedName

data class CarUserResponse(
    @SerializedName("nickname") val nickname: String = "",
)
