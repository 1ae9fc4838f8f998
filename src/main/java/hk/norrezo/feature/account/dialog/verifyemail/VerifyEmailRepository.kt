/*
 * Wraps two email-verification calls on an injected OkHttp client. Resending posts the email and
 * language as JSON and reports the outcome through callbacks; fetching returns the result or null.
 */
package hk.norrezo.feature.account.dialog.verifyemail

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

class VerifyEmailRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient
) {
    suspend fun resendVerifyEmail(email: String, language: Language, success: () -> Unit, fail: () -> Unit) {
        try {
            val json = JSONObject().apply {
                put("email", email)
                // The when has no else, so it compiles only while these two branches cover every
                // Language value.
                put("lang", when (language) {
                    Language.English -> "en"
                    Language.TraditionalChinese -> "zh"
                })
            }
            val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            okHttpClient.resendVerifyEmail(requestBody)
            // Callbacks run on the main dispatcher; an exception thrown by the request or by
            // success itself reaches the catch and triggers fail.
            withContext(Dispatchers.Main) {
                success.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                fail.invoke()
            }
        }
    }

    suspend fun verifyEmail(): VerifyEmail? {
        try {
            // A null response is turned into an exception so it takes the same
            // print-and-return-null path as a network error.
            return okHttpClient.getVerifyEmail() ?: throw IllegalArgumentException("api error")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
