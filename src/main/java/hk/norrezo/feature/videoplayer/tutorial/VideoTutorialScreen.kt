/*
 * Shows a tutorial dialog for the video player with a confirm button that calls onSetting and a
 * dismiss button that calls onDismiss. The dismiss button, a back press and a tap outside all call
 * the same onDismiss. The body shows the tutorial description string. Whether the dialog stays on
 * screen depends on the caller, which must stop composing it.
 */
package hk.norrezo.feature.videoplayer.tutorial

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton
import hk.norrezo.feature.videoplayer.AppResources

/**
 * Renders four variants: light and dark themes, each at the default size and on a landscape Pixel
 * 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses the default no-op callbacks, so the buttons do nothing in previews.
        VideoTutorialScreen()
    }
}

/**
 * Both callbacks default to empty lambdas, so the dialog can be composed without handlers. Any
 * closing has to come from the caller reacting to onDismiss.
 */
@Composable
fun VideoTutorialScreen(
    onSetting: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The dismiss button takes onSurface at 0.5 alpha, so it looks muted next to the
    // primary-colored confirm button.
    AlertDialog(
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(AppResources.string.video_player_tutorial_positive),
                onClick = onSetting,
                color = MaterialTheme.colorScheme.primary,
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(AppResources.string.dialog_dismiss),
                onClick = onDismiss,
                color = MaterialTheme.colorScheme.onSurface.copy(0.5f)
            )
        },
        onDismissRequest = onDismiss,
        title = {
            CompositionLocalProvider(
                LocalTextStyle provides MaterialTheme.typography.titleLarge
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                }
            }
        },
        text = {
            Column {
                // The description is drawn in onSurface so it stays readable in both light and
                // dark themes.
                Text(
                    text = stringResource(AppResources.string.video_player_tutorial_desc),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        },
    )
}
