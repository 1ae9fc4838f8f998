/*
 * Shows an upsell dialog: a cropped artwork image sits above a white panel of text buttons. Each
 * button hands a key from the UI state to a single click callback. Upsell24bitScreen hosts the
 * dialog, Content sizes the image from the available height, and ButtonModule gives the panel the
 * image's width so the two line up. A preview builds a sample state whose track images are mocked.
 */
package hk.norrezo.feature.account.dialog.upsell

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.WindowSizePreview
import io.mockk.every
import io.mockk.mockk
import java.math.BigDecimal
import kotlin.math.min

/**
 * Back press and outside taps are both switched off, so neither gesture invokes onDismiss even
 * though it is wired as the dismiss request.
 */
@Composable
fun Upsell24bitScreen(
    uiState: Upsell24bitUiState,
    onClick: (Key) -> Unit = {},
    onDismiss: () -> Unit = {},
) = Dialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
    ),
) {
    // All four slots get the same onClick, so the caller can tell the buttons apart only by the
    // Key each one passes.
    Content(
        uiState = uiState,
        onLeftClick = onClick,
        onMiddleClick = onClick,
        onRightClick = onClick,
        onBottomClick = onClick,
    )
}

@Composable
private fun Content(
    uiState: Upsell24bitUiState,
    onLeftClick: (Key) -> Unit,
    onMiddleClick: (Key) -> Unit,
    onRightClick: (Key) -> Unit,
    onBottomClick: (Key) -> Unit,
) = BoxWithConstraints(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Caps the usable height at 600 dp. For example, maxHeight 800 dp gives 600, so the image
        // is 360 dp tall, while maxHeight 500 dp gives 500 and a 300 dp image. The unit is dropped
        // with .value for kotlin.math.min and then restored with .dp.
        val height = min(maxHeight.value, 600.dp.value).dp
        // Because matchHeightConstraintsFirst is set, the fixed height drives the width: 360 dp
        // times 0.707 gives about 254.5 dp. Crop then fills that box without stretching the image.
        AsyncImage(
            modifier = Modifier
                .height(height * 0.6f)
                .aspectRatio(0.707f, matchHeightConstraintsFirst = true),
            model = ImageRequest.Builder(LocalContext.current)
                .data(uiState.thumbnail)
                .build(),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        // The width repeats the image formula (height times 0.6 times 0.707), so the panel is
        // exactly as wide as the artwork. Change both together or they will no longer align.
        ButtonModule(
            modifier = Modifier
                .wrapContentHeight()
                .width(height * 0.6f * 0.707f),
            uiState = uiState,
            onLeftClick = onLeftClick,
            onMiddleClick = onMiddleClick,
            onRightClick = onRightClick,
            onBottomClick = onBottomClick,
        )
    }
}

/**
 * Only the bottom corners are rounded, which lets the panel's square top edge meet the image above
 * it.
 */
@Composable
private fun ButtonModule(
    modifier: Modifier,
    uiState: Upsell24bitUiState,
    onLeftClick: (Key) -> Unit,
    onMiddleClick: (Key) -> Unit,
    onRightClick: (Key) -> Unit,
    onBottomClick: (Key) -> Unit,
) = Surface(
    modifier = modifier,
    shape = RoundedCornerShape(
        bottomStart = 10.dp,
        bottomEnd = 10.dp,
    ),
    color = Color.White,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Holds the three option buttons, 2 dp apart inside 16 dp padding. Each button passes its
        // own key from the UI state.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            TextButton(
                onClick = { onLeftClick(uiState.leftKey) },
            ) {
                Text(
                    text = uiState.leftText,
                )
            }
            TextButton(
                onClick = { onMiddleClick(uiState.middleKey) },
            ) {
                Text(
                    text = uiState.middleText,
                )
            }
            TextButton(
                onClick = { onRightClick(uiState.rightKey) },
            ) {
                Text(
                    text = uiState.rightText,
                )
            }
        }

        // Spans the full panel width and is labelled with uiState.title rather than a text field
        // of its own. It reports bottomKey.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onBottomClick(uiState.bottomKey) },
        ) {
            Text(
                text = uiState.title,
            )
        }
    }
}

@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() = WindowSizePreview {
    // Renders Content directly instead of Upsell24bitScreen, so the preview shows the layout
    // without opening a Dialog window.
    Content(
        uiState = Upsell24bitUiState(
            offer = UpsellOffer.MORE_THAN_ONE_TO_BUY_ALBUM,
            sku = ServerSku(
                albumName = "Collection",
                quantity = 10,
                price = BigDecimal.valueOf(100.00),
                currency = "HKD",
            ),
            track = mockk {
                // Only images and each image's url are stubbed. Since mockk mocks are strict by
                // default, reading any other member of these mocks would throw.
                every { this@mockk.images } returns listOf(
                    mockk {
                        every { this@mockk.url } returns "https://placehold.co/345x488/png"
                    }
                )
            },
            heart = UpsellOffer.ADD_HEART_COLLECTION,
        ),
        onLeftClick = {},
        onMiddleClick = {},
        onRightClick = {},
        onBottomClick = {}
    )
}
