/*
 * Renders a card holding an error-coloured outlined button, labelled with the Text state's text,
 * above a centred caption taken from its description. The card shows only while the state is Text
 * and fades in and out through AnimatedVisibility. The caller owns the state and the click
 * handler, and the composable remembers only the latest Text so the card still has content during
 * its exit fade. Light and dark previews render it under ThemeM3.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun CancelSubscriptionScreen(
    uiState: CancelSubscriptionUiState,
    onClick: () -> Unit = {},
) {
    // Starts as null when the first state is None, so a card that has never received a Text draws
    // nothing; remember keeps the value across recompositions.
    var lastText by remember { mutableStateOf(uiState as? CancelSubscriptionUiState.Text) }
    // This is written during composition, and mutableStateOf's default structural policy means an
    // equal data class value does not trigger another recomposition. Example: Text("A","B")
    // followed by None leaves lastText at Text("A","B") for the fade-out.
    if (uiState is CancelSubscriptionUiState.Text) lastText = uiState
    AnimatedVisibility(
        visible = uiState is CancelSubscriptionUiState.Text,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The last Text state is kept so the content still renders while it fades out under None.
        val shown = lastText ?: return@AnimatedVisibility
        // The align(CenterHorizontally) calls below need GreyCard's content lambda to be a
        // ColumnScope.
        GreyCard {
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .widthIn(min = 180.dp)
                    .align(CenterHorizontally)
                    .padding(horizontal = 16.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.error),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                )
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = shown.text,
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.error,
                )
            }
            // wrapContentWidth, centred alignment and TextAlign.Center together keep a multi-line
            // description centred under the button.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(CenterHorizontally)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                text = shown.description,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    CancelSubscriptionScreen(
        uiState = CancelSubscriptionUiState.Text("Cancel Auto Renewal", "You can activate this option again at any time before the next rendew date of your membeship: date"),
        onClick = {},
    )
}

/**
 * A composable lambda that renders a minimal Text state with the default no-op onClick.
 */
private val sampleTextState: @Composable () -> Unit = {
    CancelSubscriptionScreen(
        CancelSubscriptionUiState.Text(
            text = "text",
            description = "description"
        )
    )
}
