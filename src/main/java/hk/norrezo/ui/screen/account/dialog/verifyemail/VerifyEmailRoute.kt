/*
 * Shows the email-verification dialog by reading the scene from the view model's collected UI
 * state and drawing the screen that matches it. Each screen's buttons are wired to view model
 * handlers. When a new scene is emitted, this recomposes and shows another screen. Dismiss
 * requests and the final sent screen pop the navigation back stack. parseScene maps an integer
 * code to a Scene and returns Init for any unmatched code.
 */
package hk.norrezo.ui.screen.account.dialog.verifyemail

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun VerifyEmailRoute(
    controller: NavController = LocalNavController.current,
    model: VerifyEmailViewModel = hiltViewModel()
) {
    // Observe viewModel.uiState
    val state = model.uiState.collectAsStateWithLifecycle()

    when (state.value.scene) {
        Scene.Init -> Init()
        // Here the confirm button resends and the cancel button switches to editing the address.
        Scene.VerifyEmail -> {
            VerifyEmailScreen(
                uiState = state.value,
                onConfirm = model::onResendClick,
                onCancel = model::onModifyClick,
                onDismiss = { controller.popBackStack() },
            )
        }

        Scene.ConfirmEmail -> {
            ConfirmEmailScreen(
                uiState = state.value,
                onConfirm = model::onConfirmClick,
                onDismiss = model::onModifyClick,
                onDismissRequest = { controller.popBackStack() },
            )
        }

        Scene.ModifyEmail -> {
            ModifyEmailScreen(
                uiState = state.value,
                onValueChange = model::updateEmail,
                onConfirm = model::onModifyConfirmClick,
                onDismiss = model::onModifyCancelClick,
                onDismissRequest = { controller.popBackStack() },
            )
        }

        // This reuses the confirm screen and passes enabled = true explicitly, unlike the
        // ConfirmEmail branch, which leaves it at the screen's default.
        Scene.EmailSending -> {
            ConfirmEmailScreen(
                uiState = state.value,
                enabled = true,
                onConfirm = model::onConfirmClick,
                onDismiss = model::onModifyClick,
                onDismissRequest = { controller.popBackStack() },
            )
        }

        Scene.EmailSent -> {
            EmailSentScreen(
                uiState = state.value,
                onClick = { controller.popBackStack() },
            )
        }
    }
}

// Placeholder shown while the scene is not yet known; renders nothing.
@Composable
fun Init() {
}

/**
 * Matches the code against each scene's value in turn, so a code that matches none, including
 * Init's own value, falls through to Init.
 */
fun parseScene(scene: Int): Scene {
    return when (scene) {
        Scene.VerifyEmail.value -> Scene.VerifyEmail
        Scene.ConfirmEmail.value -> Scene.ConfirmEmail
        Scene.EmailSending.value -> Scene.EmailSending
        Scene.ModifyEmail.value -> Scene.ModifyEmail
        Scene.EmailSent.value -> Scene.EmailSent
        else -> Scene.Init
    }
}
