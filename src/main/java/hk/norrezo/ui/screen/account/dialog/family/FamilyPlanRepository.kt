/*
 * Sends three account updates through VmsApiService, building a new Retrofit service on the
 * injected OkHttpClient for each call and posting a JSON body. The activation alert call logs and
 * swallows any Exception, so its caller never sees a failure; the two date-of-birth calls log it
 * and rethrow it.
 */
package hk.norrezo.ui.screen.account.dialog.family

import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FamilyPlanRepository @Inject constructor(
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {

    suspend fun updateActivationAlert() {
        try {
            // The body is an empty JSON object, which serializes to the two characters {}.
            retrofit("https://service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updateActivationAlert(
                    JSONObject()
                        .toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    suspend fun updateDateOfBirth(dob: String) {
        try {
            retrofit("https://service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updateDateOfBirth(
                    JSONObject()
                        .apply {
                            // A dob value d yields the body {"dob":"d"}; the string is passed as
                            // given, with no format check.
                            put("dob", dob)
                        }
                        .toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
        } catch (t: Exception) {
            t.printStackTrace()
            // Rethrowing lets the caller react to the failure after it has been logged.
            throw t
        }
    }

    /**
     * Sends the same {"dob": ...} body shape as updateDateOfBirth; only the service method
     * differs.
     */
    suspend fun updatePlan(dob: String) {
        try {
            retrofit("https://service.example", okHttpClient)
                .create(VmsApiService::class.java)
                .updatePlan(
                    JSONObject()
                        .apply {
                            put("dob", dob)
                        }
                        .toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                )
        } catch (t: Exception) {
            t.printStackTrace()
            throw t
        }
    }

}
