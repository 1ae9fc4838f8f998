/*
 * Wraps OkHttp calls and response parsing in RxJava Observables. newCall builds a Request from a
 * URL and optional headers, then executes it when subscribed. The parse helpers turn the Response
 * body into a GsonResponse, either through Gson or as raw text. isResultCodeSuccess then filters
 * on the model's own result code.
 */
package com.ralvolin.moov.network.api

import android.accounts.NetworkErrorException
import com.google.gson.Gson
import com.ralvolin.moov.base.model.Root
import com.ralvolin.moov.network.exception.GsonResponseException
import com.ralvolin.moov.network.model.GsonResponse
import java.io.IOException
import java.io.StringWriter
import java.net.SocketException
import java.util.HashMap
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.apache.commons.io.IOUtils
import rx.Observable

fun newCall(okHttpClient: OkHttpClient, url: String): Observable<Response> {
    return newCall(okHttpClient, url, null)
}

/**
 * Each map entry is added with addHeader, and a null map sends no extra headers.
 */
fun newCall(okHttpClient: OkHttpClient, url: String, headerMap: HashMap<String, String>?): Observable<Response> {
    val builder = Request.Builder()
            .url(url)
    if (headerMap != null) {
        for ((key1, value) in headerMap) {
            builder.addHeader(key1, value)
        }
    }
    val request = builder.build()
    return newCall(okHttpClient, request)
}

/**
 * The call runs synchronously on the subscribing thread and is skipped if the subscriber has
 * already unsubscribed. For example, a 404 ends in NetworkErrorException, while a 204 is emitted
 * and then completed.
 */
fun newCall(okHttpClient: OkHttpClient, request: Request): Observable<Response> {
    return Observable.create { subscriber ->
        val response: Response
        try {
            val call = okHttpClient.newCall(request)
            if (!subscriber.isUnsubscribed) {
                response = call.execute()
                val code = response.code
                // Status codes 200..399 are accepted
                if (200 > code || 399 < code) {
                    subscriber.onError(NetworkErrorException("APIClient.Error.InvalidHTTPStatusCode"))
                } else {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            }
        } catch (e: Exception) {
            // Socket exceptions skip the stack trace but, like every other exception, still reach
            // onError.
            if (e !is SocketException) {
                e.printStackTrace()
            }
            subscriber.onError(e)
        }
    }
}

/**
 * Parse the JSON body of the response into a GsonResponse holding a model of [classOfT]
 */
fun <T> parseJSONResponse(response: Response, classOfT: Class<T>, gson: Gson): Observable<GsonResponse<T>> {
    // defer holds off reading the body until subscription, and an OkHttp body string can be read
    // only once for each response.
    return Observable.defer {
        try {
            val json = response.body!!.string()
            val model = gson.fromJson(json, classOfT)
            Observable.just(GsonResponse(response, json, model))
        } catch (e: IOException) {
            Observable.error(e)
        }
    }
}

/**
 * Copies the whole body as UTF-8 text and uses that text as both the raw JSON and the model; any
 * exception becomes an error emission.
 */
fun parseStringResponse(response: Response): Observable<GsonResponse<String>> {
    return Observable.defer {
        try {
            val body = response.body
            val inputStream = body?.byteStream()
            val writer = StringWriter()
            IOUtils.copy(inputStream, writer, "UTF-8")
            inputStream?.close()
            val content = writer.toString()
            Observable.just(GsonResponse(response, content, content))
        } catch (e: Exception) {
            Observable.error(e)
        }
    }
}

/**
 * @param T             Gson Model
 * @return the response if its result code is success, otherwise an error
 */
fun <T : Root> isResultCodeSuccess(response: GsonResponse<T>): Observable<GsonResponse<T>> {
    // Checks the model's isSuccess() rather than the HTTP status, which newCall has already
    // checked.
    return when {
        response.model.isSuccess() -> Observable.just(response)
        else -> Observable.error(GsonResponseException(response, "Network.Error.FailResultCode"))
    }
}
