/*
 * Keeps the OAuth session for a car client: access token, refresh token, session state and user
 * name are each stored through objects built on one PreferencesProvider, and are read either as
 * flows or once. New tokens come from a device-code exchange or a refresh call made with the
 * OkHttp client on the IO dispatcher. A successful response writes all three values through
 * updateTokens. Logout or a non-successful refresh response clears them.
 */
package hk.norrezo.core.api.automotive.oauth

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import hk.norrezo.core.api.automotive.oauth.model.User
import hk.norrezo.core.api.automotive.oauth.model.error.CarErrorResponse
import hk.norrezo.core.api.automotive.oauth.model.error.errorResponse
import hk.norrezo.core.api.automotive.oauth.model.response.accessToken
import hk.norrezo.core.api.automotive.oauth.model.response.refreshToken
import hk.norrezo.core.api.v2.oauth.model.AccessToken
import hk.norrezo.core.api.v2.oauth.model.RefreshToken
import hk.norrezo.core.api.v2.oauth.model.SessionState
import hk.norrezo.core.common.base.PreferencesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@Suppress("MemberVisibilityCanBePrivate")
class CarOAuthManager(
    repository: PreferencesProvider,
    private val okHttpClient: OkHttpClient,
) {
    private val accessToken = AccessToken(repository)
    private val refreshToken = RefreshToken(repository)
    private val sessionState = SessionState(repository)
    private val user = User(repository)
    val userFlow: Flow<String> = user.flow
    /**
     * Being logged in means the stored access token is non-empty; distinctUntilChanged stops a
     * swap from one non-empty token to another from emitting again.
     */
    val isLoggedInFlow: Flow<Boolean> = accessToken.flow.map { it.isNotEmpty() }.distinctUntilChanged()


    /**
     * Each null argument removes its stored value rather than keeping it, so a call with no
     * arguments clears all three; logout and a failed refresh rely on this.
     */
    private suspend fun updateTokens(
        accessToken: String? = null,
        refreshToken: String? = null,
        sessionState: String? = null
    ) {
        // Token values are not written to the log, only whether they are set
        Log.e(TAG, "update > accessToken=${if (accessToken == null) "null" else "<redacted>"}")
        Log.e(TAG, "update > refreshToken=${if (refreshToken == null) "null" else "<redacted>"}")
        Log.e(TAG, "update > sessionState=${if (sessionState == null) "null" else "<redacted>"}")
        if (accessToken == null) this.accessToken.remove() else this.accessToken.edit(accessToken)
        if (refreshToken == null) this.refreshToken.remove() else this.refreshToken.edit(refreshToken)
        if (sessionState == null) this.sessionState.remove() else this.sessionState.edit(sessionState)
    }

    /**
     * Blocks the calling thread until the first stored value is read, and gives null if the flow
     * completes without one.
     */
    fun accessToken(): String? = runBlocking { accessToken.flow.flowOn(Dispatchers.IO).firstOrNull() }

    /**
     * A missing or empty token both count as logged out.
     */
    suspend fun isLoggedIn() = accessToken.flow.firstOrNull()?.isNotEmpty() ?: false

    suspend fun logout() {
        updateTokens()
        updateName()
    }


    /**
     * If no refresh token is stored, the !! throws, and the catch below leaves every stored value
     * unchanged. A successful response with a null body also changes nothing.
     */
    suspend fun refreshToken() {
        return withContext(Dispatchers.IO) {
            try {
                val response = okHttpClient.refreshToken(refreshToken.flow.firstOrNull()!!)
                if (response.isSuccessful) {
                    val body = response.body()
                    body?.let {
                        updateTokens(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken,
                            sessionState = it.sessionState
                        )
                    }
                } else {
                    // A rejected refresh clears all tokens, so isLoggedInFlow switches to false.
                    updateTokens()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun sessionState() = runBlocking { sessionState.flow.flowOn(Dispatchers.IO).firstOrNull() }

    /**
     * Calling with null, as logout does, removes the stored name.
     */
    suspend fun updateName(name: String? = null) {
        if (name == null) user.remove() else user.edit(name)
    }


    /**
     * On success the three tokens are stored. A non-successful response passes the parsed error
     * body to onFailed, or null if there is no body. An exception, including requireNotNull
     * failing on an empty body, is only printed and recorded to Crashlytics, and onFailed is not
     * called.
     */
    suspend fun accessToken(
        deviceCode: String,
        onFailed: (errorResponse: CarErrorResponse?) -> Unit
    ) {
        return withContext(Dispatchers.IO) {
            try {
                val response = okHttpClient.accessToken(deviceCode)
                if (response.isSuccessful) {
                    val body = requireNotNull(response.body())
                    updateTokens(body.accessToken, body.refreshToken, body.sessionState)
                } else {
                    onFailed(response.errorBody()?.errorResponse())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Firebase.crashlytics.recordException(ex)
            }
        }
    }

    companion object {
        const val TAG = "CarOAuthManager"
        private var instance: CarOAuthManager? = null

        fun getInstance(
            repository: PreferencesProvider,
            okHttpClient: OkHttpClient
        ): CarOAuthManager {
            // Returns the cached instance if one exists; otherwise it builds one inside the lock
            // and caches it, and later calls ignore their arguments.
            return instance ?: synchronized(this) {
                CarOAuthManager(repository, okHttpClient).also { instance = it }
            }
        }
    }
}
