/*
 * Runs account-related HTTP calls through extension functions on the injected OkHttpClient, each
 * on the IO dispatcher. Some methods suspend and return a result directly, while others return a
 * cold Flow that emits a single value. Calls that depend on language read it from LanguageManager
 * when the request runs. Binding, button settings, subscription cancellation and the payload URL
 * catch exceptions and fall back to false or null, whereas the three delete-account calls let
 * exceptions reach the caller.
 */
package hk.norrezo.ui.screen.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.core.api.model.account.cancelSubscription
import hk.norrezo.core.api.model.account.air.airBindAccount
import hk.norrezo.core.api.model.account.delete.CancelDeleteAccountRequestResponse
import hk.norrezo.core.api.model.account.delete.cancelDeleteAccount
import hk.norrezo.core.api.model.account.delete.CreateDeleteAccountRequestResponse
import hk.norrezo.core.api.model.account.delete.requestDeleteAccount
import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.api.model.account.delete.getDeleteAccountStatus
import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import hk.norrezo.core.api.model.account.viu.buttonSettings
import hk.norrezo.core.api.model.account.viu.viuPayloadUrl
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.MultiLanguage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class MemberRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
) {
    /**
     * Success means resultCode is exactly 0. A null response yields false with a null message, and
     * a response with resultCode 5 yields false paired with its errorMessage. Any exception yields
     * false to null.
     */
    suspend fun airBindAccount(id: String): Pair<Boolean, MultiLanguage?> {
        return withContext(Dispatchers.IO) {
            try {
                val response = okHttpClient.airBindAccount(id)
                (response?.resultCode == 0) to response?.errorMessage
            } catch (e: Exception) {
                e.printStackTrace()
                false to null
            }
        }
    }

    /**
     * The Flow is cold, so the request runs again on each collection and emits once, with null if
     * the call throws.
     */
    fun buttonSettings(): Flow<ButtonSettingsResponse?> {
        return flow {
            val response = try {
                okHttpClient.buttonSettings(languageManager.language())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Exceptions thrown by the request are not caught here and propagate to the caller.
     */
    suspend fun cancelDeleteAccount(): CancelDeleteAccountRequestResponse? {
        return withContext(Dispatchers.IO) { okHttpClient.cancelDeleteAccount() }
    }

    /**
     * Each collection sends a new cancellation request, so collecting this Flow twice cancels
     * twice.
     */
    fun cancelSubscription(): Flow<CancelSubscriptionResponse?> {
        return flow {
            val response = try {
                okHttpClient.cancelSubscription(languageManager.language())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAccountStatus(): GetDeleteAccountStatusResponse? {
        return withContext(Dispatchers.IO) { okHttpClient.getDeleteAccountStatus() }
    }

    suspend fun requestDeleteAccount(): CreateDeleteAccountRequestResponse? {
        return withContext(Dispatchers.IO) { okHttpClient.requestDeleteAccount() }
    }

    suspend fun viuPayloadUrl(): String? {
        return withContext(Dispatchers.IO) {
            try {
                val response = okHttpClient.viuPayloadUrl()
                // Picks the appUrl text for the current language and gives null when the response
                // or appUrl is null.
                response?.appUrl?.value(languageManager.language())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
