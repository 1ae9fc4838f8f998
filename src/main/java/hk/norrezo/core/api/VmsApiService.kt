/*
 * Declares Retrofit suspend endpoints for profile management. They cover onboarding activation,
 * email verification, plan status and updates, date of birth, account-deletion requests, button
 * settings and a viu payload URL. Calls that return ResponseBody give back the raw, unparsed
 * response, and the caller interprets it.
 */
package hk.norrezo.core.api

import hk.norrezo.core.api.mobile.GetPlanStatusResponse
import hk.norrezo.core.api.mobile.onboarding.ActivationResponse
import hk.norrezo.core.api.model.account.CancelSubscriptionResponse
import hk.norrezo.core.api.model.account.delete.CancelDeleteAccountRequestResponse
import hk.norrezo.core.api.model.account.delete.CreateDeleteAccountRequestResponse
import hk.norrezo.core.api.model.account.delete.GetDeleteAccountStatusResponse
import hk.norrezo.core.api.model.account.viu.ButtonSettingsResponse
import hk.norrezo.core.api.model.account.viu.ViuPayloadUrlResponse
import hk.norrezo.core.model.VerifyEmail
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VmsApiService {

    /**
     * The leading slash makes this path resolve from the host root rather than relative to the
     * base URL's path, unlike the other paths here.
     */
    @GET("/vms/profile/onboarding-activation/update")
    suspend fun activation(): ActivationResponse

    @GET("vms/profile/email-verification/email-address")
    suspend fun getVerifyEmail(): VerifyEmail

    @POST("vms/profile/email-verification/resend")
    suspend fun resendVerifyEmail(@Body body: RequestBody): ResponseBody

    @GET("vms/profile-management/csl/status/get")
    suspend fun getPlanStatus(@Query("lang") language: String): GetPlanStatusResponse

    @POST("vms/profile-management/csl/plan/update")
    suspend fun updatePlan(@Body body: RequestBody): ResponseBody

    @POST("vms/profile-management/csl/dob/update")
    suspend fun updateDateOfBirth(@Body body: RequestBody): ResponseBody

    /**
     * The three delete-account calls are all GETs, including create and cancel. The no-cache
     * header makes any cache revalidate with the server rather than reuse an earlier answer.
     */
    @Headers("Cache-Control: no-cache")
    @GET("vms/profile/delete-account/status")
    suspend fun getDeleteAccountStatus(): GetDeleteAccountStatusResponse

    @Headers("Cache-Control: no-cache")
    @GET("vms/profile/delete-account/create")
    suspend fun createDeleteAccountRequest(): CreateDeleteAccountRequestResponse

    @Headers("Cache-Control: no-cache")
    @GET("vms/profile/delete-account/cancel")
    suspend fun cancelDeleteAccountRequest(): CancelDeleteAccountRequestResponse

    /**
     * language has no default but comes after the defaulted deviceType. A call that keeps the
     * android default must therefore name language as an argument.
     */
    @GET("vms/profile/button-settings")
    suspend fun buttonSettings(
        @Query("deviceType") deviceType: String = "android",
        @Query("lang") language: String
    ): ButtonSettingsResponse

    /**
     * Follows the same parameter rule as buttonSettings. It differs in path and decodes into a
     * CancelSubscriptionResponse.
     */
    @GET("vms/profile/service-termination/button-setting")
    suspend fun serviceTerminationButton(
        @Query("deviceType") deviceType: String = "android",
        @Query("lang") language: String
    ): CancelSubscriptionResponse

    /**
     * Like the other POST updates, it takes a caller-built body and returns the raw ResponseBody.
     */
    @POST("vms/profile-management/subscription/activation-alert/update")
    suspend fun updateActivationAlert(@Body body: RequestBody): ResponseBody

    @GET("vms/profile/viu/payload-url")
    suspend fun viuPayloadUrl(): ViuPayloadUrlResponse
}
