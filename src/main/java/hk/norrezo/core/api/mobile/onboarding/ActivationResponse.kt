/*
 * Holds the integer result code and error message returned by the activation call.
 */
package hk.norrezo.core.api.mobile.onboarding

data class ActivationResponse(
    val resultCode: Int,
    val errorMessage: String,
)
