/*
 * Calls the accounts host's createDeleteAccountRequest endpoint through a Retrofit service built
 * on this OkHttpClient, decoding the reply with CreateDeleteAccountRequestResponse's deserializer.
 * Any exception is printed and gives null.
 */
@file:JvmName("CreateDeleteAccountRequestResponseKt")

package hk.norrezo.core.api.model.account.delete

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient
import retrofit2.create

suspend fun OkHttpClient.requestDeleteAccount(): CreateDeleteAccountRequestResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                CreateDeleteAccountRequestResponse::class.java,
                CreateDeleteAccountRequestResponse.Deserializer()
            )
            .create()

        val service: VmsApiService = retrofit("https://accounts.example", this, gson).create()
        // Since the deserializer requires result code 100, any other code ends in the catch below
        // and the caller gets null.
        return service.createDeleteAccountRequest()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
