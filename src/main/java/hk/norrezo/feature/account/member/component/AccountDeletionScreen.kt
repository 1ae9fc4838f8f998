/*
 * Renders the account-deletion panel from an AccountDeletionUiState passed in by the caller, and
 * keeps no state of its own. The None state shows nothing. Init shows a red-outlined delete button
 * with a short note under it. Pending shows the request time, a caller-supplied message and a
 * cancel button. Taps go back through the onDelete and onCancel lambdas, so the caller decides
 * when the state changes; the previews render Init and Pending in light and dark mode.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration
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

import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets buttons that do nothing
 * when tapped.
 */
@Composable
fun AccountDeletionScreen(
    uiState: AccountDeletionUiState,
    onDelete: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Visibility follows the state: a change from None to any other state fades the panel in, and
    // a change back to None fades it out.
    AnimatedVisibility(
        visible = uiState !is AccountDeletionUiState.None,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // None is kept as an explicit empty case; during the fade-out the content is recomposed
        // with None, so this branch draws nothing while it fades.
        when (uiState) {
            is AccountDeletionUiState.None -> {
            }

            is AccountDeletionUiState.Init ->
                GreyCard {
                    // ButtonDefaults.buttonColors with a transparent container replaces the
                    // OutlinedButton colours, so only the error-coloured border and label show;
                    // widthIn keeps the button at least 180 dp wide even for a short label.
                    OutlinedButton(
                        onClick = onDelete,
                        modifier = Modifier
                            .widthIn(min = 180.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, end = 16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error),
                        content = {
                            Text(
                                text = stringResource(R.string.account_deletion_init_button),
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                            )
                        },
                    )

                    // A smaller 12 sp note in the onSurface colour, centred under the button with
                    // 16 dp padding on the sides and top.
                    Text(
                        text = stringResource(R.string.account_deletion_text),
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                }

            is AccountDeletionUiState.Pending ->
                GreyCard {
                    // requestTime fills the argument of the pending string resource and is shown
                    // in the error colour to mark the deletion as pending.
                    Text(
                        text = stringResource(
                            R.string.account_deletion_pending_text,
                            uiState.requestTime,
                        ),
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )

                    // The message is shown verbatim, so any line breaks in it, such as the two
                    // newlines in the preview, appear as blank lines.
                    Text(
                        text = uiState.message,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )

                    // A fixed 18 dp gap keeps the cancel button apart from the message text above
                    // it.
                    Spacer(modifier = Modifier.height(18.dp))
                    // Unlike the Init button, this one fills the card width minus 16 dp on each
                    // side; tapping it calls onCancel.
                    GreenButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        onClick = onCancel,
                        text = stringResource(R.string.account_deletion_pending_button),
                    )
                }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewInit() {
    ThemeM3 {
        // The callbacks stay at their no-op defaults, since the preview only shows the layout.
        AccountDeletionScreen(
            uiState = AccountDeletionUiState.Init,
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewPending() {
    ThemeM3 {
        // Pending gets a long, two-paragraph sample message so the wrapping and spacing of the
        // layout can be checked.
        AccountDeletionScreen(
            uiState = AccountDeletionUiState.Pending(
                requestTime = "28/06/2026",
                message = "We will remove your account on 1/7/2026 (DD/MM/YYYY). You can cancel before that if you change your mind.\n\nWhen your account is removed, you will be signed out and no longer able to sign in with this account.",
            ),
        )
    }
}
