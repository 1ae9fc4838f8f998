/*
 * Holds a sample VerifyEmailScreen with a fixed address, plus two composable lambdas that emit
 * nothing.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import androidx.compose.runtime.Composable

internal object VerifyEmailScreenSingletons {
    val sampleScreen:  
        @Composable () -> Unit = 
    @Composable {
            VerifyEmailScreen(
                VerifyEmailUiState("xxx@a.com")
            )
        }

    val emptyContent: @Composable () -> Unit = 
        @Composable {
        }

    /**
     * Behaves the same as emptyContent, but is a separate lambda instance.
     */
    val otherEmptyContent: @Composable () -> Unit = 
        @Composable {
        }
}
