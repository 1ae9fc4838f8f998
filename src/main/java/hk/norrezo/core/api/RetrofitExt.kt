/*
 * Builds a Retrofit instance from a base URL and an OkHttp client, using Gson to convert bodies.
 */
package hk.norrezo.core.api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun retrofit(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    gson: Gson = Gson()
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(ApiHost.url(baseUrl))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
}
