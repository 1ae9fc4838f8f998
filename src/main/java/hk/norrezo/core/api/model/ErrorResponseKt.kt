/*
 * Parses a Retrofit error body into ErrorResponse, giving null on any exception.
 */
package hk.norrezo.core.api.model

import com.google.gson.Gson
import retrofit2.Response

fun Response<*>.parseError(): ErrorResponse? = try {
    Gson().fromJson(errorBody()!!.charStream(), ErrorResponse::class.java)
} catch (e: Exception) {
    null
}
