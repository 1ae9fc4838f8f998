/*
 * Draws a tappable circular artist image with a small white badge at its bottom center that shows
 * a one-based ranking. Both surfaces sit in a centered Box that takes the caller's modifier. The
 * image surface has z-index 1 and the badge has 2, so the badge is drawn over the image's lower
 * edge.
 */
package hk.norrezo.feature.onboarding.scorepicker.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.feature.onboarding.R
import hk.norrezo.feature.onboarding.model.ScorePickerData

@Composable
fun Head(
    modifier: Modifier,
    data: ScorePickerData?,
    onClick: () -> Unit
) {
    // The remembered interaction source is paired with a null indication, so taps call onClick
    // without a ripple or other press effect.
    val source = remember { MutableInteractionSource() }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // aspectRatio comes before size, which keeps the image surface square. The 2 dp white
        // border and 4 dp shadow outline the circle on any background.
        Surface(
            modifier = Modifier
                .aspectRatio(1F)
                .size(50.dp)
                .zIndex(1F)
                .clickable(interactionSource = source, indication = null, onClick = onClick),
            shape = CircleShape,
            color = Color.Transparent,
            contentColor = Color.Transparent,
            tonalElevation = 0.dp,
            shadowElevation = 4.dp,
            border = BorderStroke(2.dp, Color.White)
        ) {
            // The image is cropped to fill the circle. If loading fails, the ic_error_artist
            // drawable is shown instead.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(data?.artistImage).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                error = painterResource(R.drawable.ic_error_artist)
            )
        }
        // The badge is pinned to the Box's bottom center and drawn above the image because of its
        // higher zIndex.
        Surface(
            modifier = Modifier
                .size(width = 22.dp, height = 15.dp)
                .align(Alignment.BottomCenter)
                .zIndex(2F),
            shape = RoundedCornerShape(30F),
            color = Color.White,
            contentColor = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 2.dp
        ) {
            // The ranking is shown one-based. Ranking 0 displays 1 and ranking 4 displays 5. When
            // data is null, the badge also displays 1.
            Text(
                text = ((data?.ranking ?: 0) + 1).toString(),
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
