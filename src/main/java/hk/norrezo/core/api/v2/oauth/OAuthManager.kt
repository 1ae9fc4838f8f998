/*
 * Keeps the OAuth access and refresh tokens in preferences through AccessToken and RefreshToken,
 * and handles their life cycle: a session is exchanged for a token pair, the pair is refreshed,
 * and logout clears it. Every write goes through update(), where a null argument removes that
 * token, so a call with no arguments empties both. Network calls run on Dispatchers.IO through
 * extension functions on OkHttpClient. Exchange failures are only logged and recorded in
 * Crashlytics, while any exception during refresh, including a missing refresh token, leads to
 * WorkManagerProvider.autoLogin. One shared instance is handed out by getInstance.
 */
package hk.norrezo.core.api.v2.oauth

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import hk.norrezo.core.api.v2.oauth.model.AccessToken
import hk.norrezo.core.api.v2.oauth.model.RefreshToken
import hk.norrezo.core.api.v2.oauth.exception.IamSmartLinkedException
import hk.norrezo.core.api.v2.oauth.model.exception.ExchangeTokenException
import hk.norrezo.core.api.v2.oauth.model.response.brokerIAMSmartLink
import hk.norrezo.core.api.v2.oauth.model.response.exchangeToken as exchangeTokenRequest
import hk.norrezo.core.api.v2.oauth.model.response.refreshToken as refreshTokenRequest
import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.common.base.WorkManagerProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class OAuthManager(
    repository: PreferencesProvider,
    private val okHttpClient: OkHttpClient,
    private val workManager: WorkManagerProvider
) {
    companion object {
        const val TAG = "OAuthManager"

        private lateinit var instance: OAuthManager

        fun getInstance(
            repository: PreferencesProvider,
            okHttpClient: OkHttpClient,
            workManager: WorkManagerProvider
        ): OAuthManager {
            // Once set, later calls return the first instance and ignore their arguments; only the
            // assignment sits inside the lock.
            if (!::instance.isInitialized) {
                synchronized(this) {
                    instance = OAuthManager(repository, okHttpClient, workManager)
                }
            }
            return instance
        }
    }

    private val accessToken = AccessToken(repository)
    private val refreshToken = RefreshToken(repository)

    /**
     * Blocks the calling thread until the first stored value is read; gives null if the flow ends
     * without emitting.
     */
    fun accessToken() = runBlocking {
        accessToken.flow.flowOn(Dispatchers.IO).firstOrNull()
    }

    suspend fun exchangeToken(keycloakId: String?, session: String) {
        withContext(Dispatchers.IO) {
            try {
                val token = accessToken()
                // An exchange happens only when no access token is stored yet and keycloakId is
                // present; an existing token or a null or blank keycloakId just logs and returns.
                if (token.isNullOrBlank() && !keycloakId.isNullOrBlank()) {
                    val response = okHttpClient.exchangeTokenRequest(
                        username = keycloakId,
                        session = session
                    )
                    if (response.isSuccessful) {
                        // A successful response with no body throws here and ends in the catch
                        // below, so the stored tokens stay unchanged.
                        val body = requireNotNull(response.body())
                        update(
                            accessToken = body.accessToken,
                            refreshToken = body.refreshToken
                        )
                    } else throw ExchangeTokenException(
                        keycloakId = "***",
                        session = "***",
                        response = response.raw().toString()
                    )
                } else Log.e(TAG, "no change > accessToken=${token?.let { "***" }}")
            } catch (e: Exception) {
                // Every failure, including a non-success response, is swallowed here, so callers
                // cannot tell whether tokens were stored.
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * True when the server links the signed-in user to the iAM Smart account of the code. An
     * account that is linked already (HTTP 409) throws IamSmartLinkedException; any other
     * failure gives false.
     */
    suspend fun brokerIAMSmartLink(okHttpClient: OkHttpClient, code: String): Boolean =
        withContext(Dispatchers.IO) {
            // Uses the client passed as a parameter, not the one held by the manager.
            val response = okHttpClient.brokerIAMSmartLink(code)
            if (response.code() == 409) throw IamSmartLinkedException(response.errorBody()?.string().orEmpty())
            response.isSuccessful
        }

    suspend fun logout() {
        update()
    }

    suspend fun refreshToken() {
        return withContext(Dispatchers.IO) {
            try {
                // Reads the stored refresh token once; the block below refers to it as this.
                with(refreshToken.flow.firstOrNull()) {
                    // A null or blank refresh token reaches require(false), which throws, so this
                    // case also ends in the catch and autoLogin.
                    if (isNullOrBlank().not())
                        // refreshTokenRequest may return null; a null response keeps the stored
                        // tokens and lands in the catch, while an unsuccessful one clears both through update().
                        okHttpClient.refreshTokenRequest(this!!).also { Log.e(TAG, "refresh $it") }.let {
                            if (it?.isSuccessful == true)
                                // A successful response without a body leaves the tokens untouched
                                it.body()?.let { body ->
                                    update(
                                        accessToken = body.accessToken,
                                        refreshToken = body.refreshToken
                                    )
                                }
                            else if (it == null) require(false)
                            else update()
                        }
                    else require(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, whether from the request or from a require call, passes this
                // string to autoLogin; stored tokens are not changed on this path.
                workManager.autoLogin("oauth_refresh_token")
            }
        }
    }

    /**
     * Each token is written when given and removed when null, so update(a) stores a and also
     * clears the refresh token.
     */
    suspend fun update(accessToken: String? = null, refreshToken: String? = null) {
        // Only whether each value is present gets logged, shown as a mask or as null, never the
        // token itself.
        Log.e(TAG, "update > accessToken=${accessToken?.let { "***" }}")
        Log.e(TAG, "update > refreshToken=${refreshToken?.let { "***" }}")
        if (accessToken == null) this.accessToken.remove()
        else this.accessToken.edit(accessToken)
        if (refreshToken == null) this.refreshToken.remove()
        else this.refreshToken.edit(refreshToken)
    }
}
