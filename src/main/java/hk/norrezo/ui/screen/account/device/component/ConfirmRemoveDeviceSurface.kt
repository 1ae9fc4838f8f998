/*
 * Shows a modal confirmation dialog for removing a device: a header image on a rounded top strip,
 * then a card holding the caller's content, then a dismiss button. The caller's onDismiss handles
 * both the dialog's own dismiss requests and button presses, and no removal happens here.
 */
package hk.norrezo.ui.screen.account.device.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.DismissButton

@Composable
fun ConfirmRemoveDeviceSurface(
    content: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // The 60dp strip fills the width, and the image sets the height, so the strip sits
            // under the image's lower part. The image is drawn after the strip, so it appears to
            // rise out of the card's top edge.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(60.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ) {}
                // A 100dp width at aspect ratio 0.72 gives a height of about 139dp, so about 79dp
                // of the image stands above the strip. Crop fills that box without distortion.
                Image(
                    painter = painterResource(R.drawable.ic_popup_remove_device),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .width(100.dp)
                        .aspectRatio(0.72f),
                    contentScale = ContentScale.Crop
                )
            }

            // Only the bottom corners are rounded, so this card joins the strip above into one
            // rounded shape.
            Surface(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
            ) {
                // The caller's content runs in this ColumnScope, so it can use column-only
                // modifiers such as weight or align.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 16.dp),
                    content = content,
                )
            }
            // A 4dp gap keeps the button apart from the card.
            Spacer(modifier = Modifier.height(4.dp))
            DismissButton(
                onClick = onDismiss
            )
        }
    }
}
