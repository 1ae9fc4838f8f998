/*
 * Draws one clickable round artist avatar with a small rank badge over its lower edge, both
 * stacked in a single centered Box. The avatar image loads asynchronously through Coil from the
 * artist image in the data, and a fallback drawable is shown if loading fails. The badge shows the
 * ranking plus one. Explicit z-indexes keep the badge drawn above the avatar.
 */
package hk.norrezo.ui.screen.onboarding.component.scorepicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.onboarding.ScorePickerData

/**
 * The caller's modifier sizes and places the whole Box. A null data still draws the frame, with no
 * image model and a badge that reads 1.
 */
@Composable
fun Head(
    modifier: Modifier,
    data: ScorePickerData?,
    onClick: () -> Unit
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Passing this remembered source with a null indication makes taps run onClick without any
        // ripple or other press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // This gives a 50dp square avatar. CircleShape clips the image to a circle, and the
        // transparent colors leave only the image and the 2dp white border visible.
        Surface(
            modifier = Modifier
                .aspectRatio(1f)
                .size(50.dp)
                .zIndex(1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
            shape = CircleShape,
            color = Color.Transparent,
            contentColor = Color.Transparent,
            shadowElevation = 4.dp,
            border = BorderStroke(
                width = 2.dp,
                color = Color.White
            ),
        ) {

            // The request is rebuilt on each recomposition from the current Context, with the
            // artist image as its data.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(data?.artistImage)
                .build()
            // Crop scales the image to fill the whole circle without distortion. If loading fails,
            // the ic_error_artist painter is shown instead.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                error = painterResource(R.drawable.ic_error_artist),
            )
        }

        // The badge is 22dp wide and as tall as its text. Aligning it to BottomCenter makes it
        // overlap the avatar's lower edge, and zIndex 2 keeps it on top.
        Surface(
            modifier = Modifier
                .width(22.dp)
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .zIndex(2f),
            shape = RoundedCornerShape(30f),
            color = Color.White,
            contentColor = Color.White,
            shadowElevation = 2.dp,
        ) {
            // A ranking of 0 shows "1" and a ranking of 4 shows "5". A null data or ranking counts
            // as 0. Turning off font padding helps center the 12sp text vertically in the small
            // badge.
            Text(
                text = ((data?.ranking ?: 0) + 1).toString(),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                )
            )
        }
    }
}
