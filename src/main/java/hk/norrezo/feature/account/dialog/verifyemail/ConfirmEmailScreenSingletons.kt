/*
 * Keeps composable lambdas for the confirm-email step in a singleton object, so each lambda is
 * built once and every access returns the same instance.
 */
package hk.norrezo.feature.account.dialog.verifyemail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

internal object ConfirmEmailScreenSingletons {
    /**
     * Renders ConfirmEmailScreen with a state that holds a fixed sample address.
     */
    val sampleScreen = 
        @Composable {
            ConfirmEmailScreen(
                VerifyEmailUiState("xxx@a.com")
            )
        }

    /**
     * Declared as a RowScope extension, so it fits row-based slots such as a Material3 Button's
     * content.
     */
    val negativeButtonLabel:  
        @Composable() RowScope.() -> Unit = 
    @Composable {
            // The Box centres the label in its slot, and maxLines = 1 with ellipsis cuts a long
            // string short instead of letting it wrap.
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        R.string.verify_mail_confirm_email_negative_button
                    ),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
}
