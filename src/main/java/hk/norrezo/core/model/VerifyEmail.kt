/*
 * Pairs an email address with the numeric result code of verifying it.
 */
package hk.norrezo.core.model

data class VerifyEmail(
    val resultCode: Int,
    val email: String
)
