/*
 * Calls the activation endpoint through a Retrofit instance built on this client with a default
 * Gson, which maps JSON fields to properties by name; any exception is printed and yields null.
 */
@file:JvmName("ActivationResponseKt")

package hk.norrezo.core.api.mobile.onboarding

import com.google.gson.Gson
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.activation(): ActivationResponse? = try {
    val retrofit = retrofit("https://session-service.example", this, Gson())
    retrofit.create(VmsApiService::class.java)
        .activation()
} catch (ex: Exception) {
    ex.printStackTrace()
    null
}
