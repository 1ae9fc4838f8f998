/*
 * Shows a modal dialog built as a card: an illustration rising out of the card's rounded top, the
 * card's lower part, and a dismiss button below it. Both the dialog's own dismiss request and the
 * button call the same onDismiss callback. The previews render the dialog in light and dark mode.
 */
package hk.norrezo.feature.download.dialog.overlimit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DismissButton
import hk.norrezo.feature.download.R

/**
 * onDismiss defaults to a no-op so the previews can call this with no arguments. The Dialog stays
 * up while it is in composition, so a real caller must stop composing it inside this callback.
 */
@Composable
fun ErrorOverLimitScreen(
    onDismiss: () -> Unit = {},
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
                // The Box takes the height of its tallest child, the image. At 100dp wide with
                // ratio 0.816 the image is about 122.5dp tall, so the 60dp surface pinned to the
                // bottom sits behind the image's lower half.
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(60.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    ) {}
                    // Drawn after the surface, so it paints on top. Crop fills the fixed frame of
                    // about 100dp by 122.5dp without distorting the drawable.
                    Image(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .width(100.dp)
                            .aspectRatio(0.816f),
                        painter = painterResource(
                            R.drawable.ic_popup_over_download_limit,
                        ),
                        contentScale = ContentScale.Crop,
                        contentDescription = null,
                    )
                }
                // Rounded only at the bottom, so it joins the top-rounded surface above into one
                // card.
                Surface(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp,
                    ),
                ) {
                }
            }
            // Placed outside the padded column, so it sits below the card rather than inside it.
            DismissButton(onClick = onDismiss)
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    // Wraps the dialog in the app theme, so surface colors follow each preview's light or dark
    // uiMode.
    MoovTheme {
        ErrorOverLimitScreen()
    }
}
