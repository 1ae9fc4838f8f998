/*
 * Keeps composable lambdas for the modify-email step in a singleton object, so each is created
 * once and reused on every access: a sample screen, a hint text, and labels for two row-scoped
 * button slots.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.account.R

internal object ModifyEmailScreenSingletons {
    /**
     * Renders ModifyEmailScreen with a state that holds a fixed sample address.
     */
    val sampleScreen = 
        @Composable {
            ModifyEmailScreen(
                VerifyEmailUiState("xxx@a.com")
            )
        }

    /**
     * A plain composable, not row-scoped; its text is onSurface at half alpha, so it appears
     * dimmer than the full-colour labels below.
     */
    val emailHint: @Composable () -> Unit = 
    @Composable {
            Text(
                text = stringResource(
                    R.string.verify_mail_modify_email_hint
                ),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 15.sp
            )
        }

    /**
     * Unlike the confirm-email label, it sets no maxLines, so a long string wraps instead of being
     * cut with an ellipsis.
     */
    val negativeButtonLabel: @Composable RowScope.() -> Unit = 
    @Composable {
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        R.string.verify_mail_modify_email_negative_button
                    ),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp
                )
            }
        }

    /**
     * Not wrapped in a Box, so its placement comes from the row it is called in, and its text
     * stays white whatever the colour scheme.
     */
    val positiveButtonLabel: @Composable RowScope. () -> Unit = 
    @Composable {
            Text(
                text = stringResource(
                    R.string.verify_mail_modify_email_positive_button
                ),
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 0.dp
                ),
                color = Color.White,
                fontSize = 16.sp
            )
        }
}
