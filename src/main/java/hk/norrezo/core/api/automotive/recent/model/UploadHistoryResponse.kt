/*
 * Gson model for the upload reply: a result code and an optional message payload.
 */
package hk.norrezo.core.api.automotive.recent.model

import com.google.gson.annotations.SerializedName

data class UploadHistoryResponse(
    @SerializedName("resultCode") val resultCode: String = "",
    @SerializedName("dataObject") val dataObject: DataObject? = null
) {
    data class DataObject(
        val message: String,
    )
}
