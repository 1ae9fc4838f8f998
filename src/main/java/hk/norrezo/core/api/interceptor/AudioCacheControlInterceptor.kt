package hk.norrezo.core.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AudioCacheControlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val response = chain.proceed(chain.request())
            if (response.code < 400) {
                response.newBuilder()
                    .removeHeader("Pragma")
                    .build()
            } else {
                response
            }
        } catch (e: Exception) {
            // Rewraps any failure as IOException, which OkHttp callers expect; the original cause
            // is dropped.
            throw IOException(e.message)
        }
    }
}
