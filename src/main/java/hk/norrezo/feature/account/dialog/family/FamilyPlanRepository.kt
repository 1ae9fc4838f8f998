/*
 * Sends three account updates to a remote API through a VmsApiService built from the injected
 * OkHttp client on each call. Each method serialises a JSON body, sends it and prints any
 * exception. The activation alert then drops the error, while the date-of-birth and plan updates
 * rethrow it to the caller.
 */
package hk.norrezo.feature.account.dialog.family

import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject

class FamilyPlanRepository @Inject constructor(@ApiOkHttpClient val okHttpClient: OkHttpClient) {

    /**
     * Sends an empty JSON object as the body; failures are only printed, so callers cannot tell
     * success from failure.
     */
    suspend fun updateActivationAlert() {
        try {
            retrofit("https://api.service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updateActivationAlert(
                    JSONObject().toString().toRequestBody("application/json".toMediaTypeOrNull())
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateDateOfBirth(dob: String) {
        try {
            retrofit("https://api.service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updateDateOfBirth(JSONObject().apply {
                    put("dob", dob)
                }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing after printing lets the caller react to a failed update, unlike
            // updateActivationAlert.
            throw e
        }
    }

    suspend fun updatePlan(dob: String) {
        try {
            retrofit("https://api.service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updatePlan(JSONObject().apply {
                    // The plan update sends only the date of birth, under the same dob key as
                    // updateDateOfBirth.
                    put("dob", dob)
                }.toString().toRequestBody("application/json".toMediaTypeOrNull()))
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
