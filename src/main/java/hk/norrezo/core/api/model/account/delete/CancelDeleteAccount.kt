/*
 * Calls the accounts host's cancelDeleteAccountRequest endpoint through a Retrofit service built
 * on this OkHttpClient, with no request body. The reply is decoded by
 * CancelDeleteAccountRequestResponse's deserializer, and any exception is printed and yields null.
 */
@file:JvmName("CancelDeleteAccountRequestResponseKt")

package hk.norrezo.core.api.model.account.delete

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

suspend fun OkHttpClient.cancelDeleteAccount(): CancelDeleteAccountRequestResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                CancelDeleteAccountRequestResponse::class.java,
                CancelDeleteAccountRequestResponse.Deserializer()
            )
            .create()

        val service: VmsApiService = retrofit("https://accounts.example", this, gson).create()
        return service.cancelDeleteAccountRequest()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
