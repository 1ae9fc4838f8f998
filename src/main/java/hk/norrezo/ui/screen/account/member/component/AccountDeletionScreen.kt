/*
 * Shows account-deletion controls as one of two grey cards picked by the state passed in, and
 * fades the whole block in or out when the state leaves or enters None. In Init, a red-outlined
 * button calls onInitClick above a short explanatory text. In Pending, the request time and a
 * message are shown above a green button that calls onPendingClick. The composable keeps no state
 * of its own: the caller supplies the state and handles both callbacks, and the previews render
 * each visible state in light and dark modes.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.member.component.GreyCard

/**
 * Both callbacks default to no-ops, so callers that only display a state, such as the previews
 * below, can leave them out.
 */
@Composable
fun AccountDeletionScreen(
    uiState: AccountDeletionUiState,
    onInitClick: () -> Unit = {},
    onPendingClick: () -> Unit = {}
) {
    // Visibility depends only on whether the state is None, so switching between Init and Pending
    // swaps the card content without a fade; only entering or leaving None animates.
    AnimatedVisibility(
        visible = uiState !is AccountDeletionUiState.None,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The None branch draws nothing; it is there so the when covers that case without an else.
        when (uiState) {
            is AccountDeletionUiState.None -> {}

            is AccountDeletionUiState.Init -> GreyCard {
                // A transparent container plus a 1 dp border in the theme's error colour gives a
                // red-edged outlined button; widthIn keeps it at least 180 dp wide, and align
                // centres it within GreyCard's column scope.
                OutlinedButton(
                    onClick = onInitClick,
                    modifier = Modifier
                        .widthIn(min = 180.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.error)
                ) {
                    Text(
                        text = stringResource(R.string.account_deletion_init_button),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // The explanation sits 16 dp below the button, in smaller 12 sp text in the normal
                // onSurface colour.
                Text(
                    text = stringResource(R.string.account_deletion_text),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }

            is AccountDeletionUiState.Pending -> GreyCard {
                // requestTime is passed as a format argument, so the string resource must contain
                // a placeholder for it.
                Text(
                    text = stringResource(R.string.account_deletion_pending_text, uiState.requestTime),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                // The message text is shown as given, not looked up from resources.
                Text(
                    text = uiState.message,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                // Separates the two texts from the green button by 18 dp.
                Spacer(Modifier.height(18.dp))
                // Unlike the Init button, this one stretches to the card width, minus 16 dp on
                // each side.
                GreenButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    onClick = onPendingClick,
                    text = stringResource(R.string.account_deletion_pending_button)
                )
            }
        }
    }
}

// region Preview
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewInit() {
    // Each preview wraps the screen in ThemeM3, so MaterialTheme colours such as error resolve to
    // the app theme in both light and dark modes.
    ThemeM3 {
        AccountDeletionScreen(
            uiState = AccountDeletionUiState.Init
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewPending() {
    ThemeM3 {
        AccountDeletionScreen(
            uiState = AccountDeletionUiState.Pending("Pending text", "2024-11-30")
        )
    }
}
// endregion
