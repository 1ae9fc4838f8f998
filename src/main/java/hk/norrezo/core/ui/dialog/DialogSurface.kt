/*
 * Shows caller content in a modal dialog as a rounded card, with an optional header image above it
 * and a dismiss button below. When a drawable resource id is given, a short top-rounded card sits
 * behind the image so the image overhangs it. The body card then drops its top rounding to join
 * that header card. The caller's content is laid out in a centred, padded column inside the body
 * card.
 */
package hk.norrezo.core.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.button.DismissButton

@Composable
fun DialogSurface(
    onDismiss: () -> Unit,
    image: Int? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // A back press or an outside tap triggers onDismissRequest, which calls onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Column(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            image?.let {
                Box {
                    // Header card behind the image, rounded on top to join the body card below
                    Card(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                        elevation = 0.dp
                    ) {}

                    // The image is top-aligned in the Box while the 60dp card is bottom-aligned,
                    // so any image taller than 60dp rises above the card's top edge.
                    Image(
                        painter = painterResource(id = image),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .width(100.dp),
                    )
                }
            }

            // With an image, only the bottom corners are rounded so this card meets the header
            // card seamlessly; without one, all four corners are rounded at 16dp.
            val shape = image?.let {
                RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
            } ?: RoundedCornerShape(16.dp)

            Card(
                modifier = Modifier.wrapContentHeight(),
                shape = shape,
                elevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, bottom = 16.dp, top = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    content()
                }
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The button calls the same onDismiss as the dialog's own dismiss request.
            DismissButton(
                onClick = onDismiss
            )
        }
    }
}
