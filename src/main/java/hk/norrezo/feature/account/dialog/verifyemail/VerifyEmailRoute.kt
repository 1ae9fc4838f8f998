/*
 * Renders the email verification flow by collecting the view model's UI state and showing one
 * screen for each scene. Screen callbacks go to view-model methods, and every back action pops the
 * navigation controller. parseScene turns a stored integer into a Scene and falls back to Init for
 * any number it does not match.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun VerifyEmailRoute(
    controller: NavController = LocalNavController.current,
    model: VerifyEmailViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so a new state recomposes this route and picks the screen
    // again.
    val state by model.uiState.collectAsStateWithLifecycle()

    when (state.scene) {
        Scene.Init -> Init()
        Scene.VerifyEmail -> VerifyEmailScreen(
            state = state,
            onResendClick = model::onResendClick,
            onModifyClick = model::onModifyClick,
            onBack = controller::popBackStack,
        )

        Scene.ConfirmEmail -> ConfirmEmailScreen(
            state = state,
            onConfirmClick = model::onConfirmClick,
            onModifyClick = model::onModifyClick,
            onBack = controller::popBackStack,
        )

        Scene.ModifyEmail -> ModifyEmailScreen(
            state = state,
            onEmailChanged = model::updateEmail,
            onConfirmClick = model::onConfirmClick,
            onCloseClick = model::onModifyCancelClick,
            onBack = controller::popBackStack,
        )

        // EmailSending reuses the confirm layout with isEmailSending set, so that layout stays on
        // screen while sending.
        Scene.EmailSending -> ConfirmEmailScreen(
            state = state,
            isEmailSending = true,
            onConfirmClick = model::onConfirmClick,
            onModifyClick = model::onModifyClick,
            onBack = controller::popBackStack,
        )

        Scene.EmailSent -> EmailSentScreen(
            state = state,
            onBack = controller::popBackStack,
        )
    }
}

/**
 * Each branch compares against a scene's value, so an integer matching none of them yields Init.
 */
fun Int.parseScene(): Scene = when (this) {
    Scene.VerifyEmail.value -> Scene.VerifyEmail
    Scene.ConfirmEmail.value -> Scene.ConfirmEmail
    Scene.EmailSending.value -> Scene.EmailSending
    Scene.ModifyEmail.value -> Scene.ModifyEmail
    Scene.EmailSent.value -> Scene.EmailSent
    else -> Scene.Init
}

/**
 * Init emits no UI, so the Init scene shows nothing.
 */
@Composable
fun Init() {
}
