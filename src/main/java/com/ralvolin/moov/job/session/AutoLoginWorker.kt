/*
 * Runs one auto-login round as a WorkManager job: it reads a "source" label from the input data,
 * checks the session through SessionManager, sends the auto-login request and branches on the
 * server's result code. Only code 0 with the device limit not exceeded stores the user and then
 * exchanges an OAuth token. Each other outcome throws, and some first dispatch an Action. Every
 * throw lands in one catch, so the job reports success on all paths.
 */
package com.ralvolin.moov.job.session

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvolin.moov.firebase.SessionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.autoLogin
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import okhttp3.OkHttpClient

@HiltWorker
class AutoLoginWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val sessionManager: SessionManager,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val clientInfo: ClientInfo,
    private val actionDispatcher: ActionDispatcher,
    private val oAuthManager: OAuthManager,
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "AutoLoginWorker"
    }

    override suspend fun doWork(): Result {
        try {
            // A missing "source" key falls back to "unknown", which is also what gets passed to
            // autoLogin and updateUser.
            val source = inputData.getString("source") ?: "unknown"
            Log.i(TAG, "auto-login($source)")
            sessionManager.requireLogin()
            // execute
            val response = requireNotNull(okHttpClient.autoLogin(clientInfo, sessionManager, source))
            val resultCode = response.resultCode
            val user = response.user
            // handle result
            when (resultCode) {
                0 -> {
                    // The check runs before updateUser, so a device-limit response never stores
                    // the user or exchanges a token.
                    if (user.isDeviceMappingExceeded) {
                        actionDispatcher.execute(Action.DeviceLimitExceeded)
                        throw IllegalStateException("Network.Error.DeviceMappingLimit")
                    }
                    // The user is stored before the token exchange, so a failure in exchangeToken
                    // still leaves the updated user in place.
                    sessionManager.updateUser(response, source)
                    // exchange OAuth token
                    oAuthManager.exchangeToken(
                        keycloakId = user.keycloakId,
                        session = user.session
                    )
                }

                // Codes 1 and 2 both dispatch InvalidToken and differ only in the exception
                // message.
                1 -> {
                    actionDispatcher.execute(Action.InvalidToken)
                    throw IllegalStateException("Network.Error.InvalidToken")
                }

                2 -> {
                    actionDispatcher.execute(Action.InvalidToken)
                    throw IllegalStateException("Network.Error.InvalidExternalLoginToken")
                }

                // Codes 61, 60, 21 and any unlisted code throw without dispatching an Action, so
                // only the printed stack trace records them.
                61 -> {
                    throw IllegalStateException("Network.Error.MissingParameter")
                }

                60 -> {
                    throw IllegalStateException("Network.Error.InvalidParameter")
                }

                21 -> {
                    throw IllegalStateException("Network.Error.HttpsConnectionRequired")
                }

                else -> {
                    throw IllegalStateException("Network.Error.Generic")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned even after an exception, so WorkManager never schedules a retry for
        // this work.
        return Result.success()
    }
}
