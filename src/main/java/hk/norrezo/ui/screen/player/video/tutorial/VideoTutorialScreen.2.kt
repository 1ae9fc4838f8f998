package hk.norrezo.ui.screen.player.video.tutorial

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * Four preview variants cover light and dark themes in both the default and a landscape Pixel 5
 * layout, so the dialog can be checked for text wrapping in the wider, shorter landscape frame.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Surface {
            VideoTutorialScreen()
        }
    }
}

/**
 * Both callbacks default to no-ops so the preview can render it without wiring; callers that pass
 * nothing get a dialog that never closes itself.
 */
@Composable
internal fun VideoTutorialScreen(
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The dismiss button and outside taps share onDismiss, so both paths close the tutorial the
    // same way.
    AlertDialog(
        // Dismiss the dialog when the user clicks outside the dialog or on the back
        // button. If you want to disable that functionality, simply use an empty
        // onDismissRequest.
        onDismissRequest = onDismiss,
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(
                    id = R.string.video_player_tutorial_positive
                ),
                color = MaterialTheme.colorScheme.primary,
                onClick = onConfirm
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onDismiss
            )
        },
        title = { tutorialText1Content() },
        text = { tutorialListContent() },
    )
}
