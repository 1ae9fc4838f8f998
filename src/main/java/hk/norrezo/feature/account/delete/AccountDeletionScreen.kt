/*
 * Renders the account deletion card from an AccountDeletionUiState, fading it in whenever the
 * state is anything but None and fading it out when it returns to None. Init shows an
 * error-outlined delete button with explanatory text and sends taps to onDelete. Pending shows the
 * request time, a message and a green button that sends taps to onCancel. The composable keeps no
 * state of its own, so which card appears depends entirely on the caller passing a new uiState in
 * response to the two callbacks.
 */
package hk.norrezo.feature.account.delete

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.component.GreyCard

/**
 * Stateless: the callbacks are only invoked from button clicks, and the caller must update uiState
 * for anything on screen to change.
 */
@Composable
fun AccountDeletionScreen(
    uiState: AccountDeletionUiState,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // Visibility and content are chosen separately: this flag handles the fade, while the when
    // below picks which card to draw.
    AnimatedVisibility(
        visible = uiState !is AccountDeletionUiState.None,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The else branch covers None and any other state, drawing nothing inside the animated
        // container.
        when (uiState) {
            is AccountDeletionUiState.Init -> {
                GreyCard {
                    // The modifier order matters. The 180dp minimum applies before the padding, so
                    // the 32dp of horizontal padding sits inside it and leaves at least 148dp for
                    // the label.
                    OutlinedButton(
                        modifier = Modifier
                            .widthIn(min = 180.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colors.error),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                        ),
                        onClick = onDelete,
                    ) {
                        // The label uses the error colour to match the border, because the button
                        // background is set to transparent.
                        Text(
                            text = stringResource(id = R.string.account_deletion_button),
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.colors.error,
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.account_deletion_text),
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            is AccountDeletionUiState.Pending -> {
                GreyCard {
                    // requestTime is passed as the format argument to the string resource, so it
                    // appears wherever the resource places its placeholder.
                    Text(
                        text = stringResource(
                            id = R.string.account_deletion_pending_text,
                            uiState.requestTime,
                        ),
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        color = MaterialTheme.colors.error,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                    // The message is shown exactly as supplied in the state, not looked up from
                    // resources.
                    Text(
                        text = uiState.message,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                    // Adds 18dp of space between the pending texts and the cancel button.
                    Spacer(modifier = Modifier.height(18.dp))
                    GreenButton(
                        text = stringResource(R.string.account_deletion_pending_button),
                        onClick = onCancel,
                    )
                }
            }

            else -> {}
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme wrapper supplies the MaterialTheme colours and typography used above. The preview
    // uses Init because None would render nothing.
    MoovTheme {
        AccountDeletionScreen(
            uiState = AccountDeletionUiState.Init,
            onDelete = {},
            onCancel = {},
        )
    }
}
