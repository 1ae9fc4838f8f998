/*
 * Draws a member card in Compose, choosing its layout by the current window width size class.
 * Compact widths get an animated card that turns between landscape and portrait when the state's
 * rotate flag changes, and only this layout responds to taps through onCard. Medium and expanded
 * widths get a fixed-size, static card. Both layouts stack the same layers from MemberCardUiState:
 * a background face image, a circular thumbnail, the name and id text, and the expiry line.
 */
package hk.norrezo.feature.account.member.component

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.MemberUiState

/**
 * Picks one of two bundled drawables by face and loads it through Coil. Crop scaling fills the
 * parent card box without distortion, trimming the overflow. A null contentDescription marks the
 * image as decorative to accessibility services.
 */
@Composable
private fun CardFace(face: MemberCardUiState.CardFace) {
    when (face) {
        MemberCardUiState.CardFace.Black -> AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.moov_black_cardface)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        MemberCardUiState.CardFace.Green -> AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.moov_green_cardface)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Medium and Expanded widths go to MemberCardMedium, which takes no click handler, so onCard fires
 * only in the compact branch below.
 */
@Composable
fun ColumnScope.MemberCard(
    uiState: MemberUiState.HeaderUiState.Card,
    onCard: () -> Unit
) {
    when (LocalWindowSizeProvider.current.widthSizeClass) {
        WindowWidthSizeClass.Medium, WindowWidthSizeClass.Expanded -> MemberCardMedium(uiState.uiState)
        else -> {
            // The outer box swaps between landscape 1.6 and its reciprocal 0.625, so it can hold
            // the card after a 90 degree turn. For example, at the 340dp cap the box is 212.5dp
            // tall when flat and 544dp tall when rotated. This matters because scale and rotate
            // only change drawing, not layout.
            val aspectRatio by animateFloatAsState(if (uiState.rotate) 0.625f else 1.6f, label = "aspectRatio")
            val degrees by animateFloatAsState(if (uiState.rotate) 90f else 0f, label = "degrees")
            // Enlarges the turned card by 1.4 so it fills more of the taller portrait box. All
            // three values animate together from the same flag.
            val scale by animateFloatAsState(if (uiState.rotate) 1.4f else 1f, label = "scale")
            Box(
                modifier = Modifier
                    .widthIn(max = 340.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .aspectRatio(aspectRatio),
                contentAlignment = Alignment.TopStart
            ) {
                // The inner card keeps its own 1.6 ratio and is centred in the animating box. The
                // scale and rotation are applied to it from outside, so the card's own layout
                // never changes.
                MemberCardCompat(
                    Modifier
                        .scale(scale)
                        .rotate(degrees)
                        .clickable(onClick = onCard)
                        .align(alignment = Alignment.Center),
                    uiState.uiState
                )
            }
        }
    }
}

/**
 * The caller's transform modifier comes first, then the card's own 450dp cap, padding and 1.6
 * ratio. Box children draw in declaration order, so later children sit on top of earlier ones.
 */
@Composable
private fun MemberCardCompat(
    modifier: Modifier,
    state: MemberCardUiState
) {
    Box(
        modifier = modifier.then(
            Modifier
                .widthIn(max = 450.dp)
                .padding(8.dp)
                .aspectRatio(1.6f),
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first so the face image stays behind the thumbnail and text.
        CardFace(state.cardFace)
        Thumbnail(
            Modifier
                .align(alignment = Alignment.TopEnd)
                .padding(10.dp),
            state.thumbnail.orEmpty()
        )
        // The 30dp top padding shifts the centred text block down inside the card.
        TextGroup(
            Modifier
                .padding(start = 12.dp, top = 30.dp, end = 12.dp)
                .align(alignment = Alignment.Center)
                .fillMaxWidth(),
            state.text
        )
        // A single line capped at maxLines 1 keeps the expiry in the bottom-left corner, whatever
        // its length.
        Text(
            text = state.expiry,
            modifier = Modifier
                .align(alignment = Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
            color = Color.White,
            fontSize = 9.sp,
            letterSpacing = 1.sp,
            maxLines = 1
        )
    }
}

/**
 * Uses fixed 480 by 300 dp, the same 1.6 ratio as the compact card, centred in the full available
 * width. It has no rotation, animation or click handling.
 */
@Composable
internal fun MemberCardMedium(
    state: MemberCardUiState
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(8.dp)
                .width(480.dp)
                .height(300.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CardFace(state.cardFace)
            Thumbnail(
                Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(10.dp),
                state.thumbnail.orEmpty()
            )
            TextGroup(
                Modifier
                    .padding(start = 12.dp, top = 30.dp, end = 12.dp)
                    .align(alignment = Alignment.Center)
                    .fillMaxWidth(),
                state.text
            )
            Text(
                text = state.expiry,
                modifier = Modifier
                    .align(alignment = Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp),
                color = Color.White,
                fontSize = 9.sp,
                letterSpacing = 1.sp,
                maxLines = 1
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        Spacer(modifier = Modifier.fillMaxSize()) }
}

/**
 * OneLine shows only the netpassId in large bold type. TwoLine puts the nickname in that large
 * style with the netpassId beneath it at 16sp and normal weight. Every line is monospace and
 * limited to one line.
 */
@Composable
private fun TextGroup(modifier: Modifier, text: MemberCardUiState.Text) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (text) {
            is MemberCardUiState.Text.OneLine -> Text(
                text = text.netpassId,
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 2.sp,
                maxLines = 1
            )

            is MemberCardUiState.Text.TwoLine -> {
                Text(
                    text = text.nickname,
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 2.sp,
                    maxLines = 1
                )
                Text(
                    text = text.netpassId,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 2.sp,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The image is cropped to an 80dp circle in the card's top-end corner. If the thumbnail request
 * fails, the error painter draws the member placeholder drawable with the same crop instead.
 */
@Composable
private fun Thumbnail(modifier: Modifier, thumbnail: String) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(80.dp),
            error = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(R.drawable.ic_placeholder_member)
                    .build(),
                contentScale = ContentScale.Crop
            ),
            contentScale = ContentScale.Crop
        )
    }
}
