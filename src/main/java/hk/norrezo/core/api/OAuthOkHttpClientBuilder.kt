/*
 * Provides an OkHttp client builder set up for OAuth-protected calls. The OAuth interceptor runs
 * on every request, and the authenticator is asked for new credentials when the server rejects a
 * request as unauthorized. The debug interceptor is added last.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.v2.oauth.OAuthAuthenticator
import hk.norrezo.core.api.v2.oauth.OAuthInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OAuthOkHttpClientBuilder(
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val oAuthInterceptor: OAuthInterceptor,
    private val debugInterceptor: Interceptor
) : IOkHttpClientBuilder {

    override fun builder(): OkHttpClient.Builder {
        // Returns the builder unbuilt so callers can add more settings. Interceptors run in the
        // order added, so the debug interceptor sees each request after the OAuth interceptor has
        // changed it. Both timeouts are 30 seconds.
        return OkHttpClient.Builder()
            .authenticator(oAuthAuthenticator)
            .addInterceptor(oAuthInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(debugInterceptor)
    }
}
