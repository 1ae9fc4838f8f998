/*
 * Sends an audio signature to a remote recognition endpoint through Retrofit and OkHttp and
 * reports the outcome as a ShazamKitResult. Each call moves to the IO dispatcher, wraps the
 * signature bytes as a Base64 data URI, gets a developer token and storefront from the providers,
 * and posts the request. A decoded body that lists exceptions becomes a Failure, and thrown errors
 * are sorted by HTTP status; Gson, Retrofit and OkHttp are built once and shared by all calls.
 */
package com.sytavio.shazamkit.internal.catalog.shazam.client

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sytavio.shazamkit.DeveloperTokenProvider
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.Signature
import com.sytavio.shazamkit.internal.catalog.TagId
import com.sytavio.shazamkit.internal.catalog.shazam.client.serialization.ResourceMusicVideosTypeAdapter
import com.sytavio.shazamkit.internal.catalog.shazam.client.serialization.ResourceSongsTypeAdapter
import com.sytavio.shazamkit.internal.catalog.shazam.client.serialization.ShazamSongsTypeAdapter
import com.sytavio.shazamkit.internal.catalog.shazam.client.storefront.StoreFrontProvider
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.Exceptions
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.RequestBody
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesMusicVideos
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResourcesSongs
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ResponseBody
import com.sytavio.shazamkit.internal.catalog.shazam.server.model.ShazamSongs
import com.sytavio.shazamkit.internal.extensions.throwIfCancellationException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An implementation of [RemoteRecognitionClient] which makes use of Retrofit and OkHttp classes.
 */
internal class RetrofitBasedRemoteRecognitionClient @Throws(MalformedURLException::class) constructor(
    baseUrlProvider: BaseUrlProvider,
    private val developerTokenProvider: DeveloperTokenProvider,
    private val storeFrontProvider: StoreFrontProvider,
    private val mapNoMatchErrorsToRecognitionClientError: (List<Exceptions>) -> RecognitionClientError
) : RemoteRecognitionClient {

    /**
     * Timeouts in seconds for the OkHttp client; a request that exceeds one ends in a thrown
     * error, which maps to UNKNOWN.
     */
    private companion object {
        const val TIMEOUT_CONNECT: Long = 30

        const val TIMEOUT_READ: Long = 40

        const val TIMEOUT_WRITE: Long = 40
    }

    /**
     * Decodes responses with custom adapters for the song and music video types; it must be
     * initialized before retrofit below, which reads it during construction.
     */
    var gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ShazamSongs::class.java, ShazamSongsTypeAdapter())
        .registerTypeHierarchyAdapter(ResourcesSongs::class.java, ResourceSongsTypeAdapter())
        .registerTypeHierarchyAdapter(ResourcesMusicVideos::class.java, ResourceMusicVideosTypeAdapter())
        .create()

    /**
     * Built once in the constructor; provideBaseUrl runs here, so a MalformedURLException from the
     * provider escapes the constructor.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrlProvider.provideBaseUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(createClient())
        .build()

    private fun createClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Maps an HTTP status to an error type: 500 through 599 give SERVER_ERROR, 401 gives
     * UNAUTHORIZED, and any other code, such as 404, gives UNKNOWN.
     */
    private fun errorType(fromHttpCode: Int): RecognitionClientErrorType =
        when (fromHttpCode) {
            in HttpURLConnection.HTTP_INTERNAL_ERROR until 600 -> RecognitionClientErrorType.SERVER_ERROR
            HttpURLConnection.HTTP_UNAUTHORIZED -> RecognitionClientErrorType.UNAUTHORIZED
            else -> RecognitionClientErrorType.UNKNOWN
        }

    /**
     * A missing results object or exceptions list counts as empty, so that body is a Success; any
     * listed exception turns the whole response into a Failure.
     */
    private fun mapSuccess(responseBody: ResponseBody): ShazamKitResult<RecognitionClientError, ResponseBody> {
        val exceptions = responseBody.results?.exceptions ?: emptyList()
        return if (exceptions.isEmpty()) ShazamKitResult.Success(responseBody)
        else ShazamKitResult.Failure(mapNoMatchErrorsToRecognitionClientError(exceptions))
    }

    /**
     * Retrofit throws HttpException for non-2xx responses, so only those are sorted by status
     * code; network, parsing and provider errors become UNKNOWN, keeping the throwable as cause.
     */
    private fun mapToClientError(throwable: Throwable) =
        if (throwable is HttpException)
            RecognitionClientError(errorType(throwable.code()), throwable)
        else RecognitionClientError(RecognitionClientErrorType.UNKNOWN, throwable)

    override suspend fun recognize(
        signature: Signature,
        tagId: TagId
    ): ShazamKitResult<RecognitionClientError, ResponseBody> =
        withContext(Dispatchers.IO) {
            val endpoint = retrofit.create(RecognitionEndpoint::class.java)
            // Base64.DEFAULT inserts line breaks, and the next step strips them so the data URI
            // stays on one line.
            val base64Encoded = Base64.encodeToString(signature.dataRepresentation, Base64.DEFAULT)
            val shazamSignature = base64Encoded.replace("\n", "").let { str ->
                com.sytavio.shazamkit.internal.catalog.shazam.server.model.Signature("data:audio/vnd.shazam.sig;base64,$str")
            }
            // The token and storefront lookups sit inside runCatching, so their failures are
            // reported the same way as request failures. Each caught failure first passes through
            // throwIfCancellationException, and whatever that helper rethrows escapes recognize
            // instead of becoming a Failure.
            runCatching {
                val developerToken = developerTokenProvider.provideDeveloperToken()
                val storefront = storeFrontProvider.provideStoreFront()
                endpoint.recognize(
                    "Bearer ${developerToken.token}",
                    "application/json; charset=utf-8",
                    "ShazamKit/2.1.1 Android",
                    storefront.id,
                    RequestBody(shazamSignature)
                )
            }.onFailure(::throwIfCancellationException).let { result ->
                if (result.isSuccess) mapSuccess(result.getOrThrow())
                else ShazamKitResult.Failure(mapToClientError(result.exceptionOrNull()!!))
            }
        }
}
