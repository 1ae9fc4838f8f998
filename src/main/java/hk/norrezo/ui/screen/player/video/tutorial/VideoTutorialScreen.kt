/*
 * Shows the video player tutorial as a Material 3 alert dialog with a bold title, an illustration,
 * a short explanation and two buttons. It keeps no state of its own: the two callbacks are its
 * only outputs, and the caller decides what navigating to settings or going back means. Both
 * callbacks default to empty lambdas, so the previews can draw the dialog without a navigation
 * controller. The two private previews wrap it in either plain MaterialTheme or the app's
 * MoovTheme.
 */
package hk.norrezo.ui.screen.player.video.tutorial

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.AlertDialogTextButton

/**
 * Draws the dialog at each of the standard screen-size presets under plain MaterialTheme, so the
 * primary and onSurface colours come from the Material defaults rather than the app theme.
 */
@PreviewScreenSizes
@Composable
private fun VideoTutorialScreenPreview() {
    MaterialTheme {
        VideoTutorialScreen()
    }
}

/**
 * Passing no arguments gives a dialog whose buttons and dismiss requests do nothing, which is what
 * both previews rely on.
 */
@Composable
fun VideoTutorialScreen(
    onNavigateToSetting: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onBack,
        // The confirm button takes the user to settings rather than just closing; the route pops
        // the dialog first. The dismiss button and outside taps share onBack, so both paths close
        // the tutorial the same way.
        confirmButton = {
            AlertDialogTextButton(
                text = stringResource(
                    id = R.string.video_player_tutorial_positive
                ),
                color = MaterialTheme.colorScheme.primary,
                onClick = onNavigateToSetting
            )
        },
        dismissButton = {
            AlertDialogTextButton(
                text = stringResource(id = R.string.dialog_dismiss),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                onClick = onBack
            )
        },
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.video_player_tutorial_text1),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        },
        text = {
            LazyColumn {
                // The single item sits in a LazyColumn so the image and text can scroll when the
                // dialog's text slot is shorter than its content, as can happen in landscape.
                item {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The box is at most 200dp wide, and aspectRatio 2.4 makes it about 83dp
                        // tall at that width; ContentScale.Inside shrinks the drawable to fit but
                        // never enlarges it. Accessibility services skip it because
                        // contentDescription is null.
                        Image(
                            modifier = Modifier
                                .widthIn(max = 200.dp)
                                .aspectRatio(2.4F),
                            painter = painterResource(R.drawable.ic_tutorial_1080p),
                            contentDescription = null,
                            contentScale = ContentScale.Inside,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.video_player_tutorial_text2),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Four previews show light and dark in the default device and in Pixel 5 landscape; the names
 * repeat, so each light or dark pair shares a label. Surface supplies the themed background that
 * the text colours are set against.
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
