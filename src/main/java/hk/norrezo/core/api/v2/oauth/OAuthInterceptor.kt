/*
 * Attaches the current access token as a Bearer Authorization header to each outgoing request,
 * then passes the request down the OkHttp chain.
 */
package hk.norrezo.core.api.v2.oauth

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 為請求加上訪問令牌的攔截器,沒有令牌時照常繼續調用
 */
class OAuthInterceptor @Inject constructor(
    private val oAuthManager: OAuthManager,
) : Interceptor {

    companion object {
        const val TAG = "OAuthInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().also { newRequest ->
            oAuthManager.accessToken().also { accessToken ->
                if (accessToken != null) {
                    // addHeader appends, so any Authorization header already on the request also
                    // stays; a blank token is still sent.
                    newRequest.addHeader("Authorization", "Bearer $accessToken")
                }
            }
        }.build().let { newRequest ->
            chain.proceed(newRequest)
        }
}
