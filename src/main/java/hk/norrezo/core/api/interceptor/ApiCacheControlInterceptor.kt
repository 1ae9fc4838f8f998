package hk.norrezo.core.api.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class ApiCacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val request = chain.request()
            val response = chain.proceed(request)
            if (response.code < 400) {
                // if cache-control header exists, use it. Otherwise use default.
                var cacheControlValue = request.headers["Cache-Control"]
                // For example, a request without the header yields "max-age=30".
                if (cacheControlValue == null) {
                    cacheControlValue = CacheControl.Builder().maxAge(30, TimeUnit.SECONDS).build().toString()
                }
                response.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheControlValue)
                    .build()
            } else {
                response
            }
        } catch (e: Exception) {
            // Only the message carries over; the original exception is not attached as the cause.
            throw IOException(e.message)
        }
    }
}
