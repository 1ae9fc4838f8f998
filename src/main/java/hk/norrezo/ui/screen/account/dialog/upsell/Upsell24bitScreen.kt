/*
 * Shows a modal upsell dialog made of a thumbnail image, a row of up to three text buttons under
 * it, and an optional full-width button below that row. Upsell24bitScreen wraps the layout in a
 * dialog and sends every button tap to one onAction callback, with the Key of the tapped button.
 * Content sizes the image from the available height and gives the button panel the same width, so
 * the panel lines up under the image. ButtonModule reads each key and text pair from the state and
 * draws a button only when both are non-null.
 */
package hk.norrezo.ui.screen.account.dialog.upsell

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.WindowSizePreview

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WindowSizePreview {
    }
}

/**
 * The caller tells the buttons apart only by the Key passed to onAction, because all four
 * positions share that one callback.
 */
@Composable
fun Upsell24bitScreen(
    uiState: Upsell24bitUiState,
    onAction: (key: Key) -> Unit = {},
    onDismiss: (() -> Unit) = {},
) {
    // Back presses and taps outside the dialog do not dismiss it, so leaving the dialog depends on
    // the caller reacting to a button's Key.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        Content(
            uiState = uiState,
            onBottomClick = onAction,
            onLeftClick = onAction,
            onMiddleClick = onAction,
            onRightClick = onAction,
        )
    }
}

/**
 * The four click parameters are kept separate, although Upsell24bitScreen currently passes the
 * same lambda for each of them.
 */
@Composable
private fun Content(
    uiState: Upsell24bitUiState,
    onBottomClick: (key: Key) -> Unit,
    onLeftClick: (key: Key) -> Unit,
    onMiddleClick: (key: Key) -> Unit,
    onRightClick: (key: Key) -> Unit,
) {
    // BoxWithConstraints supplies the maxHeight that the image size is computed from, and centres
    // the column inside the dialog.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image takes 60% of the available height, capped at 600dp
            val imageHeight = min(this@BoxWithConstraints.maxHeight, 600.dp).times(0.6f)
            // The height is fixed first and the width follows from the 0.707 ratio. For example, a
            // maxHeight of 800dp is capped to 600dp, giving a 360dp tall image about 254.5dp wide.
            // Crop fills that box whatever the source proportions.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.thumbnail)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .height(imageHeight)
                    .aspectRatio(0.707f, matchHeightConstraintsFirst = true),
                contentScale = ContentScale.Crop,
            )
            // The panel width repeats the image width calculation (imageHeight times 0.707), so
            // the panel and the image are always equally wide.
            ButtonModule(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(imageHeight.times(0.707f)),
                uiState = uiState,
                onBottomClick = onBottomClick,
                onLeftClick = onLeftClick,
                onMiddleClick = onMiddleClick,
                onRightClick = onRightClick,
            )
        }
    }
}

@Composable
private fun ButtonModule(
    modifier: Modifier,
    uiState: Upsell24bitUiState,
    onBottomClick: (key: Key) -> Unit,
    onLeftClick: (key: Key) -> Unit,
    onMiddleClick: (key: Key) -> Unit,
    onRightClick: (key: Key) -> Unit,
) {
    // Only the bottom corners are rounded, so the white panel reads as one card with the image
    // above it.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each shown button has weight 1f, so the buttons split the row evenly. With two
            // buttons present, each takes half the width. With none, the row is empty.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A key without text, or text without a key, hides that button. The same rule
                // applies to the middle, right and bottom buttons.
                if (uiState.leftKey != null && uiState.leftText != null) {
                    TextButton(
                        onClick = { onLeftClick(uiState.leftKey) },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(uiState.leftText)
                    }
                }
                if (uiState.middleKey != null && uiState.middleText != null) {
                    TextButton(
                        onClick = { onMiddleClick(uiState.middleKey) },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(uiState.middleText)
                    }
                }
                if (uiState.rightKey != null && uiState.rightText != null) {
                    TextButton(
                        onClick = { onRightClick(uiState.rightKey) },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(uiState.rightText)
                    }
                }
            }
            // The bottom button sits below the row and spans the full panel width, whatever the
            // row holds.
            if (uiState.bottomKey != null && uiState.bottomText != null) {
                TextButton(
                    onClick = { onBottomClick(uiState.bottomKey) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(uiState.bottomText)
                }
            }
        }
    }
}
