/*
 * Gson model of an OAuth error body; keys missing from the JSON stay as empty strings.
 */
package hk.norrezo.core.api.automotive.oauth.model.error

import com.google.gson.annotations.SerializedName

data class CarErrorResponse(
    @SerializedName("error") val error: String = "",
    @SerializedName("error_description") val errorDesc: String = "",
)
