/*
 * Wraps two email-verification requests made through an injected OkHttpClient. verifyEmail returns
 * the fetched VerifyEmail, or null on any failure, including a null response. resendVerifyEmail
 * sends the address with a two-letter language code as a JSON body and reports the outcome through
 * success or fail callbacks.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import hk.norrezo.core.api.model.getVerifyEmail
import hk.norrezo.core.api.model.resendVerifyEmail
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.VerifyEmail

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Verify Email Repository
 */
class VerifyEmailRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,

    ) {
    /**
     * verify email
     */
    suspend fun verifyEmail(): VerifyEmail? {
        try {
            val verifyEmail = okHttpClient.getVerifyEmail()

            // A null response is turned into an IllegalArgumentException, so it takes the same
            // catch path as network errors and ends as a null return.
            require(verifyEmail != null) { "api error" }

            return verifyEmail
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * resend email
     */
    suspend fun resendVerifyEmail(
        email: String,
        language: Language,
        success: () -> Unit,
        fail: () -> Unit,
    ) {
        try {
            val body = JSONObject().apply {
                put("email", email)
                put(
                    "lang",
                    when (language) {
                        Language.English -> "en"
                        Language.TraditionalChinese -> "zh"
                    }
                )
            }.toString().toRequestBody("application/json".toMediaTypeOrNull())

            okHttpClient.resendVerifyEmail(body = body)

            // Both callbacks run on Dispatchers.Main, and fail also fires if building the JSON
            // body throws.
            withContext(Dispatchers.Main) { success() }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { fail() }
        }
    }
}
