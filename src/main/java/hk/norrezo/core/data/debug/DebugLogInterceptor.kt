/*
 * Builds a text log of each HTTP exchange and stores it through DebugLogRepository, then returns
 * the response unchanged. The request line, body size, any missing content headers and the request
 * headers are written first. The call then proceeds under a timer, and the status, timing, body
 * size and response headers are added after it. Body contents are never read.
 */
package hk.norrezo.core.data.debug

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class DebugLogInterceptor @Inject constructor(
    private val debugLogRepository: DebugLogRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val connection = chain.connection()
        // This is lateinit because it is set inside the buildString lambda and returned after it.
        // A failed call rethrows, so it is always set when read.
        lateinit var response: Response

        return buildString {
            val requestStartMessage = "--> ${request.method} ${request.url}${if (connection != null) " ${connection.protocol()}" else ""}"
            append(requestStartMessage)

            if (requestBody != null) {
                append("\n(${requestBody.contentLength()}-byte body)")
            }

            val headers = request.headers
            if (requestBody != null) {
                val contentType = requestBody.contentType()
                // Content-Type and Content-Length are taken from the body only when the request
                // lacks those headers, so neither is listed twice.
                if (contentType != null && headers["Content-Type"] == null) {
                    append("\nContent-Type: $contentType")
                }

                // A length of -1 means the length is unknown, so no header line is added.
                if (requestBody.contentLength() != -1L && headers["Content-Length"] == null) {
                    append("\nContent-Length: ${requestBody.contentLength()}")
                }
            }

            for (i in 0 until headers.size) {
                append("\n${headers.name(i)}: ${headers.value(i)}")
            }

            append("\n--> END ${request.method}")

            val startNs = System.nanoTime()
            try {
                response = chain.proceed(request)
            } catch (e: Exception) {
                // The failure line is never stored, because the rethrow leaves buildString before
                // the message reaches the repository.
                append("\n<-- HTTP FAILED: $e")
                throw e
            }

            // The elapsed time is truncated to whole milliseconds, so 1,900,000 ns gives 1 ms.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

            with(response.body!!) {
                val responseBody = this
                val contentLength = responseBody.contentLength()
                val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

                append("\n<-- ${response.code}${if (response.message.isEmpty()) "" else " ${response.message}"} (${tookMs}ms, $bodySize body)")

                // Headers
                val rspHeaders = response.headers
                for (i in 0 until rspHeaders.size) {
                    append("\n${rspHeaders.name(i)}: ${rspHeaders.value(i)}")
                }

                append("\n<-- END HTTP")
            }
        }.let { message ->
            runBlocking {
                debugLogRepository.log("okhttp", message)
            }
            return response
        }
    }
}
