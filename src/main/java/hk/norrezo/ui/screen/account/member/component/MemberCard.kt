/*
 * Draws a membership card in Compose as layered images and text in a Box: the card-face image, a
 * circular thumbnail at the top end, the name or ID text, and an expiry line at the bottom start.
 * MemberCard reads the window width size class and picks one of two layouts. Medium and Expanded
 * widths get a fixed-size layout. Compact widths get an aspect-ratio layout that animates into a
 * rotated, enlarged pose whenever the state's rotate flag is true. Both layouts add their layers
 * in the same order, so each later layer draws on top of the face image. Taps on the compact card
 * go to onCard.
 */
package hk.norrezo.ui.screen.account.member.component

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.account.member.MemberUiState

/**
 * Picks a bundled drawable for each card-face value and crops it to fill the parent Box, so the
 * face always takes the card's shape, whatever the image's own proportions.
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

@Composable
fun ColumnScope.MemberCard(
    uiState: MemberUiState.HeaderUiState.Card,
    onCard: () -> Unit,
) {
    val window = LocalWindowSizeProvider.current
    // Only Compact width reaches the animated branch below. Medium and Expanded both use the fixed
    // layout.
    val isLarge =
        window.widthSizeClass == WindowWidthSizeClass.Expanded ||
                window.widthSizeClass == WindowWidthSizeClass.Medium

    if (isLarge) {
        MemberCardMedium(uiState.uiState)
    } else {
        // Animate rotation
        val aspectRatio by animateFloatAsState(
            targetValue = if (uiState.rotate) 1 / 1.6f else 1.6f,
            label = "aspectRatio"
        )

        // All three animations read the same rotate flag, so aspect ratio, angle and scale move
        // together between the flat pose and the turned pose.
        val degree by animateFloatAsState(
            targetValue = if (uiState.rotate) 90f else 0f,
            label = "degrees"
        )

        val scale by animateFloatAsState(
            targetValue = if (uiState.rotate) 1.4f else 1f,
            label = "scale"
        )
        // Rotation and scale change only how the card is drawn, not the space it takes in layout.
        // The outer box's ratio switches to 1/1.6 to make room for the turned card. Example,
        // ignoring the 8dp padding: at the 340dp cap the box becomes 340 by 544. The card lays out
        // at 340 by 212.5, and after turning 90 degrees at scale 1.4 it shows about 297.5 wide by
        // 476 tall, so it fits.
        Box(
            modifier = Modifier
                .widthIn(max = 340.dp)
                .align(Alignment.CenterHorizontally)
                .aspectRatio(aspectRatio),
            contentAlignment = Alignment.TopStart
        ) {
            // Clickable comes after scale and rotate, so the touch area follows the turned card.
            MemberCardCompat(
                modifier = Modifier
                    .scale(scale)
                    .rotate(degree)
                    .clickable(onClick = onCard)
                    .align(Alignment.Center),
                state = uiState.uiState
            )
        }
    }
}

/**
 * Keeps the card at a 1.6 ratio, with padding inside that shape. The 450dp cap here is larger than
 * the 340dp cap on the outer box in MemberCard, so when called from there the outer box sets the
 * width.
 */
@Composable
private fun MemberCardCompat(
    modifier: Modifier,
    state: MemberCardUiState,
) = with(state) {
    Box(
        modifier = modifier
            .widthIn(max = 450.dp)
            .padding(8.dp)
            .aspectRatio(1.6f),
        contentAlignment = Alignment.TopStart
    ) {
        CardFace(cardFace)
        // Aligned to the top end and added after the face, so the thumbnail sits over the card's
        // corner.
        Thumbnail(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(10.dp),
            thumbnail = thumbnail
        )
        // The 30dp top padding moves the centred text a little below the middle, away from the
        // thumbnail.
        TextGroup(
            modifier = Modifier
                .padding(start = 12.dp, top = 30.dp, end = 12.dp)
                .align(Alignment.Center)
                .fillMaxWidth(),
            text = text
        )
        // Expiry is one line at 9sp, pinned to the bottom start corner.
        Text(
            text = expiry,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
            color = Color.White,
            fontSize = 9.sp,
            letterSpacing = 1.sp,
            maxLines = 1
        )
    }
}

/**
 * Uses a fixed 480 by 300dp card, the same 1.6 ratio as the compact card, centred across the full
 * width. Unlike the compact layout, it has no rotation and no click handler, so onCard never fires
 * on wider screens.
 */
@Composable
internal fun MemberCardMedium(
    state: MemberCardUiState,
) = with(state) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(8.dp)
                .width(480.dp)
                .height(300.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CardFace(cardFace)
            Thumbnail(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                thumbnail = thumbnail
            )
            TextGroup(
                modifier = Modifier
                    .padding(start = 12.dp, top = 30.dp, end = 12.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                text = text
            )
            Text(
                text = expiry,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp),
                color = Color.White,
                fontSize = 9.sp,
                letterSpacing = 1.sp,
                maxLines = 1
            )
        }
    }
}

@Preview(
    name = "Light",
)
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    ThemeM3 {

    }
}

/**
 * OneLine shows only netpassId in the large bold style. TwoLine shows the nickname in that style,
 * with netpassId in a smaller 16sp line below it. Every line is cut to one line, so long values do
 * not wrap.
 */
@Composable
private fun TextGroup(
    modifier: Modifier,
    text: MemberCardUiState.Text,
) {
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
 * Loads thumbnail through Coil and clips it to an 80dp circle. If the load fails, the member
 * placeholder drawable is shown in its place. Since Coil's fallback defaults to the error painter,
 * this includes a null thumbnail.
 */
@Composable
private fun Thumbnail(
    modifier: Modifier,
    thumbnail: String?,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(thumbnail)
            .build()

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(80.dp),
            error = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = R.drawable.ic_placeholder_member)
                    .build(),
                contentScale = ContentScale.Crop
            ),
            contentScale = ContentScale.Crop,
        )

    }
}
