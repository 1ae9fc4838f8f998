/*
 * Requests artist stories from the media CMS host through this OkHttpClient, with the
 * StoriesResponse deserializer registered for parsing.
 */
package hk.norrezo.core.api.v2.stories.model

import android.net.Uri
import android.util.Log
import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.stories.MediaApiService
import okhttp3.OkHttpClient
import retrofit2.Response

/**
 * populate is an asterisk passed through Uri.encode, and the result is also logged at error level
 * under tag test.
 */
suspend fun OkHttpClient.stories(): Response<StoriesResponse> = retrofit(
    "https://media-cms-api.streaming.example",
    this,
    GsonBuilder()
        .registerTypeAdapter(
            StoriesResponse::class.java,
            StoriesResponse.Deserializer()
        )
        .create()
).create(MediaApiService::class.java).stories(
    populate = Uri.encode("*").also { Log.e("test", "encode=${it}") },
)
