/*
 * Sends an auto-login request for the current session and turns the server's numeric result code
 * into side effects. A success checks the device limit, stores the response in the session, then
 * exchanges tokens through the OAuth manager. Every other code raises an error, and some first
 * dispatch an invalid-token action. Exceptions are caught and printed, so the function returns
 * normally on them.
 */
package hk.norrezo.core.data.login

import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import javax.inject.Inject
import okhttp3.OkHttpClient

class AutoLoginRepository @Inject constructor(
    private val sessionManager: SessionManagerProvider,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val clientInfo: ClientInfo,
    private val actionDispatcher: ActionDispatcher,
    private val oAuthManager: OAuthManager,
) {

    /**
     * The source is passed to both the request and the session update.
     */
    suspend fun autoLogin(source: String = "login-success") {
        try {
            sessionManager.requireLogin()
            val response = okHttpClient.autoLogin(clientInfo, sessionManager, source)
            // A null response throws IllegalArgumentException, which the catch below handles like
            // the other failures.
            requireNotNull(response)
            val user = response.user
            when (response.resultCode) {
                0 -> {
                    val isReachedLimit = user.isDeviceMappingExceeded
                    // Exceeding the limit aborts before updateUser runs, so the session is not
                    // updated.
                    if (isReachedLimit) {
                        actionDispatcher.execute(Action.DeviceLimitExceeded)
                        error("Network.Error.DeviceMappingLimit")
                    }

                    // update user/session
                    sessionManager.updateUser(response, source)

                    // This runs only after the session update, with the ids from the same
                    // response.
                    oAuthManager.exchangeToken(user.keycloakId, user.session)
                }

                1 -> {
                    // Codes 1 and 2 both dispatch InvalidToken but throw different messages.
                    actionDispatcher.execute(Action.InvalidToken)
                    error("Network.Error.InvalidToken")
                }

                2 -> {
                    actionDispatcher.execute(Action.InvalidToken)
                    error("Network.Error.InvalidExternalLoginToken")
                }

                21 -> {
                    error("Network.Error.HttpsConnectionRequired")
                }

                61 -> {
                    error("Network.Error.MissingParameter")
                }

                60 -> {
                    error("Network.Error.InvalidParameter")
                }

                99 -> {
                    error("Network.Error.Generic")
                }

                else -> {
                    error("Network.Error.Generic")
                }
            }
        } catch (e: Exception) {
            // The error() calls above also end here, so their messages are only printed.
            e.printStackTrace()
        }
    }
}
