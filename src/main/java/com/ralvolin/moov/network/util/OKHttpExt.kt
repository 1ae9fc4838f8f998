package com.ralvolin.moov.network.util

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Call.await() = suspendCancellableCoroutine<Response> { c ->
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // After cancellation the coroutine has already ended with CancellationException, so
            // the call's IOException is dropped.
            if (c.isCancelled) return
            c.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            c.resume(response)
        }
    })
    // Cancelling the coroutine also cancels the HTTP call. Any exception from cancel() is
    // swallowed.
    c.invokeOnCancellation {
        try {
            cancel()
        } catch (e: Throwable) {
        }
    }
}
