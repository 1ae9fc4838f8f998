/*
 * Reads an OkHttp error body as CarErrorResponse, and returns null after printing the stack trace
 * if reading or parsing throws.
 */
package hk.norrezo.core.api.automotive.oauth.model.error

import com.google.gson.Gson
import okhttp3.ResponseBody

fun ResponseBody.errorResponse(): CarErrorResponse? = try {
    Gson().fromJson(string(), CarErrorResponse::class.java)
} catch (ex: Exception) {
    ex.printStackTrace()
    null
}
