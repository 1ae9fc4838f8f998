/*
 * Fetches one product by id through the receiving OkHttp client, using a Gson that parses replies
 * with ProductResponse.Deserializer.
 */
@file:JvmName("ProductResponseKt")

package hk.norrezo.core.api.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit

import okhttp3.OkHttpClient

import retrofit2.create

suspend fun OkHttpClient.product(id: String): ProductResponse? = try {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ProductResponse::class.java, ProductResponse.Deserializer())
        .create()
    val api = retrofit("https://mtg.ralvolin.com", this, gson).create<MtgApiService>()
    api.product(id)
} catch (e: Exception) {
    // Any network or parsing failure is printed and becomes null; the Gson and the service are
    // rebuilt on every call.
    e.printStackTrace()
    null
}
