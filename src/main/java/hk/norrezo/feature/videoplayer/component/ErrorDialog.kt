/*
 * Shows a modal error dialog whose card holds a fixed title and the caller's message, with a
 * dismiss button below it and a picture overlapping the card's top edge. The dialog's own dismiss
 * request (such as a back press or an outside tap) and the button both call the same onDismiss.
 * The caller therefore decides when the dialog goes away, typically by removing it from
 * composition.
 */
package hk.norrezo.feature.videoplayer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.feature.videoplayer.R

@Composable
internal fun ErrorDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // Box stacks its children in order, so the Image, placed last, draws on top of the column
        // and card rather than above them.
        Box {
            // The 64dp top padding moves the card down from the Box top; with the 100dp image
            // aligned to the top, the image spans 0 to 100dp and covers the card's upper 36dp.
            Column(
                modifier = Modifier
                    .padding(top = 64.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Card(
                    modifier = Modifier
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(10.dp),
                ) {
                    // The 68dp top padding puts the title at 64 + 68 = 132dp from the Box top,
                    // 32dp below the image's 100dp bottom edge.
                    Column(
                        modifier = Modifier.padding(start = 16.dp, top = 68.dp, end = 16.dp, bottom = 32.dp),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        Text(
                            text = stringResource(R.string.dialog_video_player_error_title),
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // Half the alpha of onSurface sets the message apart from the
                        // full-strength title, which uses the same font size.
                        Text(
                            text = message,
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))
                DismissButton(
                    onClick = onDismiss,
                )
            }

            // ContentScale.Inside shrinks the drawable to fit the 100dp box when it is larger, but
            // never enlarges a smaller one.
            Image(
                painter = painterResource(R.drawable.img_re_subscription),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 100.dp, height = 100.dp)
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.Inside,
            )
        }
    }
}
