/*
 * Holds one composable lambda that renders EmailSentScreen with a fixed sample address.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import androidx.compose.runtime.Composable

internal object EmailSentScreenSingletons {
    val sampleScreen = 
        @Composable {
            EmailSentScreen(
                VerifyEmailUiState("xxx@a.com")
            )
        }
}
