/*
 * Answers OkHttp authentication challenges by refreshing the OAuth access token once and retrying
 * the failed request with the new Bearer header. Returning null stops the retry, and the failing
 * response goes back to the caller.
 */
package hk.norrezo.core.api.v2.oauth

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthAuthenticator @Inject constructor(
    private val oAuthManager: OAuthManager,
) : Authenticator {

    private fun isRequestWithAccessToken(response: Response): Boolean {
        return response.request.header("Authorization")?.contains("Bearer") == true
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String?): Request? {
        return accessToken?.let {
            request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = oAuthManager.accessToken()

        // Requests that were sent without a Bearer token, or made when no token is stored, are not
        // retried.
        if (!isRequestWithAccessToken(response) || accessToken.isNullOrBlank()) {
            return null
        }

        // Locking the shared manager lets only one of several concurrent failures refresh the
        // token; the later ones see a changed token and reuse it.
        synchronized(oAuthManager) {
            val newAccessToken = oAuthManager.accessToken()
            // The token was already replaced meanwhile; retry with the current one.
            if (accessToken != newAccessToken) {
                return newRequestWithAccessToken(response.request, newAccessToken)
            }

            // Refresh your access_token
            val updatedAccessToken = runBlocking {
                oAuthManager.refreshToken()
                oAuthManager.accessToken()
            }

            // If the token is still null after the refresh, the request is null, so OkHttp stops
            // retrying.
            return newRequestWithAccessToken(response.request, accessToken = updatedAccessToken)
        }
    }
}
