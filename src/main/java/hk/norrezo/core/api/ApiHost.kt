package hk.norrezo.core.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The addresses in the code name the production hosts. When the system property
 * [PROPERTY] holds a base address (such as "http://127.0.0.1:8080"), every request goes to that
 * server instead, keeping its own path and query.
 */
object ApiHost {
    const val PROPERTY = "moov.api.host"

    /**
     * The server set by [PROPERTY], or null when none is set.
     */
    fun local(): HttpUrl? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()

    /**
     * The url itself when no server is set, else the url moved to that server.
     */
    fun url(url: String): String {
        // Only scheme, host and port change; path, query and fragment stay. A url that isn't
        // absolute http or https throws.
        val local = local() ?: return url
        return url.toHttpUrl().newBuilder()
            .scheme(local.scheme)
            .host(local.host)
            .port(local.port)
            .build()
            .toString()
    }
}
