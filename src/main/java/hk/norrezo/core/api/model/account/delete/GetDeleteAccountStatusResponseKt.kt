/*
 * Requests the account deletion status with this OkHttpClient, handing retrofit a Gson that has
 * the response Deserializer registered, and returns null on failure.
 */
@file:JvmName("GetDeleteAccountStatusResponseKt")

package hk.norrezo.core.api.model.account.delete

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.getDeleteAccountStatus(): GetDeleteAccountStatusResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                GetDeleteAccountStatusResponse::class.java,
                GetDeleteAccountStatusResponse.Deserializer()
            )
            .create()
        return retrofit("https://vms.service.example", this, gson)
            .create(VmsApiService::class.java)
            .getDeleteAccountStatus()
    } catch (e: Exception) {
        // Any Exception raised in the try block is printed and reported to the caller as null.
        e.printStackTrace()
    }
    return null
}
