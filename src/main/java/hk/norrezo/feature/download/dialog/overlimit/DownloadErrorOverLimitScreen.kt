/*
 * Shows a modal dialog with an illustration that overlaps the rounded top of a card, a lower card
 * that completes that shape, and a dismiss button underneath. The button and the dialog's own
 * dismiss requests, such as a back press or outside tap, both call the caller's onDismiss.
 */
package hk.norrezo.feature.download.dialog.overlimit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.feature.download.R

@Composable
fun DownloadErrorOverLimitScreen(
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Box stacks its children in order, so the image drawn second sits over the card;
                // anchoring the card at the bottom and the image at the top lets the image rise
                // above the card's top edge.
                Box {
                    Card(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    ) {}

                    // A width of 100 dp at ratio 0.816 gives about 122.5 dp of height, so roughly
                    // 62.5 dp stands above the 60 dp card.
                    Image(
                        painter = painterResource(id = R.drawable.ic_popup_over_download_limit),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .width(100.dp)
                            .aspectRatio(0.816f),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Rounded only at the bottom so it closes the shape begun by the top-rounded card
                // above.
                Card(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                ) {

                }
            }

            DismissButton(
                onClick = onDismiss,
            )
        }
    }
}
