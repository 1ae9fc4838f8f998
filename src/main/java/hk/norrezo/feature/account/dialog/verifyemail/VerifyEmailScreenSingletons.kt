package hk.norrezo.feature.account.dialog.verifyemail

import androidx.compose.runtime.Composable

/**
 * Reusable composables for the verify-email dialog.
 */
internal object VerifyEmailScreenSingletons {
    val lambda1:  
        @Composable () -> Unit = 
    @Composable {
            VerifyEmailScreen(
                VerifyEmailUiState("xxx@a.com")
            )
        }

    /**
     * Empty composables that draw nothing, usable wherever a slot needs content but should show
     * none.
     */
    val lambda2: @Composable () -> Unit = 
        @Composable {
        }

    val lambda3: @Composable () -> Unit = 
        @Composable {
        }
}
