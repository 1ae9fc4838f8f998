/*
 * Wraps account API calls made through the injected OkHttpClient and runs each one on the IO
 * dispatcher. Some calls are suspend functions and others are cold flows that emit a single value.
 * Calls that depend on language read it from LanguageManager when they run. Binding, the payload
 * URL and both flows turn exceptions into false or null. The three delete-account calls pass
 * exceptions on to the caller.
 */
package hk.norrezo.feature.account.member

import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.core.api.model.account.cancelSubscription
import hk.norrezo.core.api.model.account.air.airBindAccount
import hk.norrezo.core.api.model.account.delete.cancelDeleteAccount
import hk.norrezo.core.api.model.account.delete.requestDeleteAccount
import hk.norrezo.core.api.model.account.delete.getDeleteAccountStatus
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
     * The result is true only when resultCode is 0. For example, resultCode 1 gives false paired
     * with its errorMessage. A null response gives false to null because null == 0 is false. A
     * thrown exception also gives false to null.
     */
    suspend fun airBindAccount(id: String): Pair<Boolean, MultiLanguage?> = withContext(Dispatchers.IO) {
        try {
            val response = okHttpClient.airBindAccount(id)
            return@withContext (response?.resultCode == 0) to response?.errorMessage
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext false to null
    }

    /**
     * Each collection sends a new request with the language current at that moment.
     */
    fun buttonSettings() = flow {
        // A failed request is emitted as null
        val response = try {
            okHttpClient.buttonSettings(languageManager.language())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing is caught here, so network and parsing exceptions reach the caller. The same holds
     * for deleteAccountStatus and requestDeleteAccount.
     */
    suspend fun cancelDeleteAccount() = withContext(Dispatchers.IO) {
        okHttpClient.cancelDeleteAccount()
    }

    fun cancelSubscription(): Flow<CancelSubscriptionResponse?> = flow {
        // A failed request is emitted as null
        val response = try {
            okHttpClient.cancelSubscription(languageManager.language())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun deleteAccountStatus() = withContext(Dispatchers.IO) {
        okHttpClient.getDeleteAccountStatus()
    }

    suspend fun requestDeleteAccount() = withContext(Dispatchers.IO) {
        okHttpClient.requestDeleteAccount()
    }

    suspend fun viuPayloadUrl(): String? = withContext(Dispatchers.IO) {
        try {
            val response = okHttpClient.viuPayloadUrl()
            // The multi-language appUrl is resolved for the current language. The result is null
            // when the response or appUrl is null.
            return@withContext response?.appUrl?.value(languageManager.language())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext null
    }
}
