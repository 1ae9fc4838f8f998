/*
 * Error payload with defaults; toJson serializes it with Gson, returning an empty string if
 * serialization throws.
 */
package hk.norrezo.core.api.model

import com.google.gson.Gson

data class IamSmartError(
    val statusCode: Int = -1,
    val error: String = "",
    val message: String = "",
) {
    fun toJson(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
