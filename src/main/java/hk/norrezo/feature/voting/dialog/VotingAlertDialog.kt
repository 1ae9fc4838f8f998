/*
 * Shows a modal alert with a bold, centered message and one green confirm button. Both a dismiss
 * request and the button call the same onDismiss callback, so the caller cannot tell them apart
 * and must stop composing the dialog itself to hide it. Body holds the layout so the preview can
 * render it without a dialog window.
 */
package hk.norrezo.feature.voting.dialog

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.voting.R

@Composable
fun VotingAlertDialog(
    message: String,
    onDismiss: () -> Unit = {},
) {
    // With default DialogProperties, a back press or a tap outside the dialog also triggers
    // onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(),
    ) {
        Body(
            message = message,
            onConfirm = onDismiss
        )
    }
}

@Composable
fun Body(
    message: String,
    onConfirm: () -> Unit = {},
) {
    // Clip comes before border and background so that both follow the 12dp rounded corners.
    // Padding is applied outside verticalScroll, so the 16dp inset stays fixed while a long
    // message scrolls inside the dialog's height.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                BorderStroke(1.dp, Color(0xFF787878)), RoundedCornerShape(
                    12.dp
                )
            )
            .background(color = MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(vertical = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight(
                weight = 700
            ),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The label comes from this feature's string resources, so its text depends on the
            // device locale.
            GreenButton(
                text = stringResource(R.string.voting_confirm),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
        }
    }
}

/**
 * Renders Body alone, once with the default UI mode and once in night mode, so the colorScheme
 * background and onSurface colors can be checked in both themes.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Body(
            message = "You can now leave the Performance Hall as you intend.",
            onConfirm = { }
        )
    }
}
