/*
 * Turns OkHttp's callback-based Call into a suspending call that returns the Response, throws the
 * IOException, or cancels the request when the coroutine is cancelled.
 */
package com.ralvolin.moov.network.util

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Call.await() = suspendCancellableCoroutine<Response> { continuation ->
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A failure that cancel() causes after the coroutine was cancelled is dropped instead
            // of being reported.
            if (continuation.isCancelled) return
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }
    })
    continuation.invokeOnCancellation {
        try {
            cancel()
        } catch (e: Throwable) {
        }
    }
}
