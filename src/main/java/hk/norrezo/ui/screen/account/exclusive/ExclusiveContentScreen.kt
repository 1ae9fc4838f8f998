/*
 * Shows a modal upgrade prompt for exclusive content: a card made of a header strip and a body
 * holding a scrolling list with an upgrade button pinned to its bottom, plus an illustration
 * overlapping the top. isEnoughHeight() picks the layout. When it is true, the card is pushed
 * down, the header is tall and coloured, and the image is drawn. When it is false, a thin plain
 * header is used and no image appears. Dismissal goes to onDismiss and the button goes to
 * onUpgrade. Previews render the dialog in light and dark themes and in landscape.
 */
package hk.norrezo.ui.screen.account.exclusive

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.ext.isEnoughHeight

/**
 * Both callbacks default to no-ops, so the dialog can be built without wiring, as the preview
 * does; onDismiss fires when the Dialog asks to close.
 */
@Composable
fun ExclusiveContentScreen(
    onUpgrade: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Dialog(onDismissRequest = onDismiss) {
        // Read once here to choose both the column offset and the header variant, so those two
        // always agree.
        val enoughHeight = isEnoughHeight()
        // Children of this Box stack in order, so the image declared after the Column is painted
        // over the card.
        Box(
            Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = if (enoughHeight) {
                    // The 180dp image starts at the Box top while the card starts at 100dp, so the
                    // image overlaps the first 80dp of the 90dp header (100 to 180 of 190).
                    Modifier.padding(top = 100.dp)
                } else {
                    Modifier
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (enoughHeight) {
                    // The header rounds only its top corners and the body below rounds only its
                    // bottom corners, so the two Surfaces read as one card.
                    Surface(
                        modifier = Modifier
                            .height(90.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        color = MaterialTheme.colorScheme.primary,
                    ) {
                    }
                } else {
                    // The short strip keeps the rounded top edge but uses the default surface
                    // colour, so it blends into the body instead of showing a coloured band.
                    Surface(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    ) {
                    }
                }
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                ) {
                    Box(
                        modifier = Modifier
                            .padding(24.dp)
                        ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 60dp bottom padding lets the end of the list scroll clear of the
                        // button, which is overlaid on the same Box.
                        LazyColumn(
                            contentPadding = PaddingValues(bottom = 60.dp),
                        ) {
                            item {
                            }
                        }
                        // Declared after the list and aligned BottomCenter, so it stays fixed over
                        // the list's bottom edge while the list scrolls beneath it.
                        GreenButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter),
                            onClick = onUpgrade,
                            text = stringResource(id = R.string.dialog_exclusive_content_upgrade)
                        )
                    }
                }
            }

            // The height check is evaluated again for the header image
            if (isEnoughHeight()) {
                // ContentScale.Inside scales the artwork down to fit the 300 by 180dp box if
                // needed, but never enlarges it.
                Image(
                    painter = painterResource(R.drawable.img_popup_upgrade),
                    contentDescription = null,
                    modifier = Modifier
                        .size(300.dp, 180.dp)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.Inside,
                )
            }

        }
    }
}

/**
 * Portrait and landscape Pixel 5 variants show the layout under different screen heights.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {
        ExclusiveContentScreen()
    }
}

@Composable
private fun TextRow(text: String) {
    // The check icon and the text share the onSurface colour at half alpha, so the whole row reads
    // as muted.
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ico_popup_upgrade_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
        )
        Spacer(modifier = Modifier.width(12.dp))

        Text(
            modifier = Modifier.wrapContentHeight(),
            text = text,
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
        )
    }
}
