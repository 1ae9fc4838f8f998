/*
 * Holds one snapshot of the dialog's email, scene and validation error.
 */
package hk.norrezo.feature.account.dialog.verifyemail

data class VerifyEmailUiState(
    val email: String = "",
    val scene: Scene = Scene.Init,
    val emailError: EmailError = EmailError.None
)
