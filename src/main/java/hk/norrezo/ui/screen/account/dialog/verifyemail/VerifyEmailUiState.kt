/*
 * Snapshot of the verify-email dialog: email, current scene and validation error.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

data class VerifyEmailUiState(
    val email: String = "",
    val scene: Scene = Scene.Init,
    val emailError: EmailError = EmailError.None,
)
