package hk.norrezo.core.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.icon.DeleteIcon

/**
 * The delete button of the download screens: a delete glyph in color. It deletes nothing itself;
 * onClick decides what a tap does (the screens ask for confirmation first).
 */
@Composable
fun DeleteDownloadButton(
    modifier: Modifier = Modifier,
    color: Color,
    onClick: () -> Unit,
) {
    // The caller's modifier sizes the button, so it takes CustomIconButton (no minimum touch target).
    CustomIconButton(onClick = onClick, modifier = modifier) {
        // No enabled flag is passed, so the button is always enabled and color alone sets its
        // look.
        DeleteIcon(color = color)
    }
}
