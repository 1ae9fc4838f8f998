/*
 * Shows a card with an error-coloured cancel button and a centred description while the state is
 * Text, fading it in or out as the state switches with None. The card reads a remembered copy of
 * the last Text, and taps go to onClick.
 */
package hk.norrezo.ui.screen.account.member.component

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.member.component.GreyCard

@Composable
fun CancelSubscriptionScreen(uiState: CancelSubscriptionUiState, onClick: () -> Unit = {}) {
    // Kept across recompositions and never set back to null, so after a change from Text to None
    // it still holds the last Text value.
    val lastText = remember { mutableStateOf<CancelSubscriptionUiState.Text?>(null) }
    // Written during every composition that receives a Text state, before AnimatedVisibility reads
    // it, so the card shows the newest wording in the same pass.
    if (uiState is CancelSubscriptionUiState.Text) lastText.value = uiState
    AnimatedVisibility(uiState is CancelSubscriptionUiState.Text, enter = fadeIn(), exit = fadeOut()) {
        // The content lambda keeps running during the fade-out, after uiState may have changed to
        // None, so it shows the last Text state while the exit animation plays.
        val uiState = lastText.value ?: return@AnimatedVisibility
        GreyCard {
            // A transparent container with an error-coloured border and label gives an outlined,
            // destructive-looking button, and widthIn keeps it at least 180dp wide even for short
            // labels.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .widthIn(min = 180.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.error)
            ) {
                Text(uiState.text, Modifier.padding(start = 16.dp, end = 16.dp), fontSize = 16.sp, color = MaterialTheme.colorScheme.error)
            }
            // Set under the button in smaller 12sp text, and wrapContentWidth lets a short
            // description take only its own width before it is centred.
            Text(
                uiState.description, Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
    }
}
