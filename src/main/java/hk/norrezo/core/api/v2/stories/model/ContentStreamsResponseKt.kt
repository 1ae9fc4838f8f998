/*
 * Fetches content streams for a product from the media CMS host by building a Retrofit client on
 * this OkHttpClient, with the custom deserializer registered for the response type.
 */
package hk.norrezo.core.api.v2.stories.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.stories.MediaApiService
import okhttp3.OkHttpClient
import retrofit2.Response

/**
 * productType is always sent as song, and a new Gson and service instance are built on each call.
 */
suspend fun OkHttpClient.contentStreams(
    productId: String
): Response<ContentStreamsResponse> = retrofit(
    "https://media-cms-api.streaming.example",
    this,
    GsonBuilder()
        .registerTypeAdapter(
            ContentStreamsResponse::class.java,
            ContentStreamsResponse.Deserializer()
        )
        .create()
).create(MediaApiService::class.java).contentStreams(
    productId = productId,
    productType = "song",
)
