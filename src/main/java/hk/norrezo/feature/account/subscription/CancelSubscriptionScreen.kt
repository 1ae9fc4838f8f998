/*
 * Shows a card for cancelling a subscription: a red-outlined button with a label and a small
 * centred description fade in while the state is Text and fade out when it is anything else. The
 * composable remembers the latest Text state so the card still has strings to draw while it fades
 * out. Button presses go straight to the caller's onClick.
 */
package hk.norrezo.feature.account.subscription

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.account.component.GreyCard

@Composable
fun CancelSubscriptionScreen(
    uiState: CancelSubscriptionUiState,
    onClick: () -> Unit,
) {
    // Holds the most recent Text across recompositions and starts as null, so nothing is visible
    // until a Text state first arrives.
    val lastText = remember { mutableStateOf<CancelSubscriptionUiState.Text?>(null) }
    // This runs during composition, before AnimatedVisibility, so a None state leaves the previous
    // Text in place for the exit animation.
    if (uiState is CancelSubscriptionUiState.Text) lastText.value = uiState
    AnimatedVisibility(
        visible = uiState is CancelSubscriptionUiState.Text,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The content lambda also composes during the fade-out, so it reads the last Text state;
        // the check smart-casts it so text and description can be read below.
        val shown = lastText.value
        require(shown != null)
        GreyCard {
            // The transparent background, error-coloured border and error-coloured label together
            // give an outlined button in the theme's error colour.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .widthIn(min = 180.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, MaterialTheme.colors.error),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                Text(
                    text = shown.text,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    color = MaterialTheme.colors.error,
                    fontSize = 16.sp,
                )
            }
            // The description sits below the button, centred, in the smaller 12sp onSurface style,
            // with top padding separating it from the button.
            Text(
                text = shown.description,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the card with placeholder strings in both the light and dark themes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        CancelSubscriptionScreen(
            uiState = CancelSubscriptionUiState.Text(
                "text", "description",
            ),
            {}
        )
    }
}
