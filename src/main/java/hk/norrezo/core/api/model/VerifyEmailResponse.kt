/*
 * Calls the verification-email service with a plain Gson built on each call, using the receiving
 * client. Fetching returns null on failure, and resending reports nothing back.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.model.VerifyEmail
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.http.Body

suspend fun OkHttpClient.getVerifyEmail(): VerifyEmail? {
    return try {
        val gson = GsonBuilder().create()
        val service = hk.norrezo.core.api.retrofit("https://vms.api.example", this, gson).create(VmsApiService::class.java)
        // A failed request yields null, so callers cannot tell a failure from an empty reply.
        runCatching {
            service.getVerifyEmail()
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

suspend fun OkHttpClient.resendVerifyEmail(@Body body: RequestBody) {
    try {
        val gson = GsonBuilder().create()
        val service = hk.norrezo.core.api.retrofit("https://vms.api.example", this, gson).create(VmsApiService::class.java)
        // Errors are printed and swallowed, so callers get no sign that the resend failed.
        service.resendVerifyEmail(body)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
