/*
 * Fetches random products for an id over this OkHttpClient, using a Gson that parses replies with
 * RandomProductsResponse's own deserializer.
 */
@file:JvmName("RandomProductsResponseKt")

package hk.norrezo.core.api.model.library

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.randomProducts(id: String): RandomProductsResponse? {
  try {
    val moshi = GsonBuilder()
      .registerTypeAdapter(RandomProductsResponse::class.java, RandomProductsResponse.Deserializer())
      .create()
    val retrofit = retrofit("https://api.example", this, moshi)
    val mtgApiService = retrofit.create(MtgApiService::class.java)

    return mtgApiService.randomProducts(id)
  } catch (e: Exception) {
    // Any failure, whether in setup, the network or parsing, is printed and becomes null, so
    // callers cannot tell the causes apart.
    e.printStackTrace()
    return null
  }
}
