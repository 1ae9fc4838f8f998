/*
 * Draws a membership card whose layout depends on the current window width class. Compact widths
 * get an animated card: when `uiState.rotate` changes, it turns 90 degrees, grows, and changes the
 * outer box's shape, and taps are passed to `onCard`. Medium and Expanded widths get a fixed
 * 480x300 card with no animation or click handling. Both layouts build the card from the same
 * stack of layers: card face, round thumbnail at the top end, the name/ID text and the expiry line
 * at the bottom start.
 */
package hk.norrezo.feature.account.component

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
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.feature.account.R
import hk.norrezo.feature.account.member.MemberUiState

@Composable
fun ColumnScope.MemberCard(uiState: MemberUiState.HeaderUiState.Card, onCard: () -> Unit) {
    val widthSizeClass = LocalWindowSizeProvider.current.widthSizeClass
    // Only Medium and Expanded use the fixed card; every other width class, including Compact,
    // takes the animated branch below.
    if (widthSizeClass == WindowWidthSizeClass.Expanded || widthSizeClass == WindowWidthSizeClass.Medium) {
        MemberCardMedium(uiState.uiState)
    } else {
        // Sets the outer box's width/height ratio. 1.6 is the landscape card; 0.625 is 1/1.6, the
        // portrait shape of the card once turned 90 degrees. For example, at the 340dp width cap
        // the box is 212.5dp tall unrotated and 544dp tall rotated.
        val aspectRatio by animateFloatAsState(
            targetValue = if (uiState.rotate) 0.625f else 1.6f,
            label = "aspectRatio",
        )
        val degrees by animateFloatAsState(
            targetValue = if (uiState.rotate) 90f else 0f,
            label = "degrees",
        )
        // `rotate` and `scale` are drawing transforms that leave the layout size unchanged. The
        // inner card keeps its landscape layout, and the 1.4 factor lets the turned card fill more
        // of the taller portrait box.
        val scale by animateFloatAsState(
            targetValue = if (uiState.rotate) 1.4f else 1f,
            label = "scale",
        )
        Box(
            modifier = Modifier
                .widthIn(max = 340.dp)
                .align(Alignment.CenterHorizontally)
                .aspectRatio(aspectRatio),
        ) {
            // `scale` and `rotate` come before `clickable` in the chain, and the card is centred
            // so it turns about the middle of the box.
            MemberCardCompat(
                Modifier
                    .scale(scale)
                    .rotate(degrees)
                    .clickable(onClick = onCard)
                    .align(Alignment.Center),
                uiState.uiState,
            )
        }
    }
}

@Composable
private fun MemberCardCompat(modifier: Modifier, state: MemberCardUiState) {
    // The caller's modifiers apply first. The card then fixes its own 1.6 ratio, so it stays
    // landscape in layout whatever shape the outer box has.
    Box(
        modifier then Modifier
            .widthIn(max = 450.dp)
            .padding(8.dp)
            .aspectRatio(ratio = 1.6f),
    ) {
        // Drawn first, so every later child in the Box is painted on top of the face image.
        CardFace(state.cardFace)
        // A null thumbnail becomes an empty string so `Thumbnail` always receives a String. If
        // that value fails to load, the error painter takes over.
        Thumbnail(
            Modifier
                .align(Alignment.TopEnd)
                .padding(10.dp),
            state.thumbnail.orEmpty(),
        )
        TextGroup(
            Modifier
                .padding(
                    start = 12.dp,
                    top = 30.dp,
                    end = 12.dp,
                )
                .align(Alignment.Center)
                .fillMaxWidth(),
            state.text,
        )
        // The expiry is kept to one line and pinned to the bottom-left corner, below the text
        // group.
        Text(
            text = state.expiry,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
            color = Color.White,
            fontSize = 9.sp,
            letterSpacing = 1.sp,
            maxLines = 1,
        )
    }
}

@Composable
private fun MemberCardMedium(state: MemberCardUiState) {
    // The full-width outer box only serves to centre the fixed 480x300 card, which has the same
    // 1.6 ratio as the compact card.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(8.dp)
                .width(480.dp)
                .height(300.dp)
        ) {
            // Same layering as in the compact card: face first, then thumbnail, text and expiry on
            // top.
            CardFace(state.cardFace)
            Thumbnail(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp),
                state.thumbnail.orEmpty(),
            )
            TextGroup(
                Modifier
                    .padding(
                        start = 12.dp,
                        top = 30.dp,
                        end = 12.dp,
                    )
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                state.text,
            )
            Text(
                text = state.expiry,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp),
                color = Color.White,
                fontSize = 9.sp,
                letterSpacing = 1.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun TextGroup(modifier: Modifier, text: MemberCardUiState.Text) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A `OneLine` value shows only `netpassId`, in the large bold style. A `TwoLine` value
        // puts the nickname in that large style, with `netpassId` smaller underneath. A value of
        // neither type leaves the column empty.
        if (text is MemberCardUiState.Text.OneLine)
            Text(
                text = text.netpassId,
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 2.sp,
                maxLines = 1,
            )
        else if (text is MemberCardUiState.Text.TwoLine) {
            Text(
                text = text.nickname,
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 2.sp,
                maxLines = 1,
            )
            Text(
                text = text.netpassId,
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily.Monospace,
                letterSpacing = 2.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun Thumbnail(modifier: Modifier, thumbnail: String) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val shape = CircleShape
        // Loads the thumbnail as an 80dp circle, cropped to fill. If the load fails, the bundled
        // placeholder drawable is shown in the same circle instead.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnail)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .clip(shape)
                .size(80.dp),
            error = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(R.drawable.ic_placeholder_member).crossfade(true).build(),
                contentScale = ContentScale.Crop
            ),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun CardFace(face: MemberCardUiState.CardFace) {
    // Only `Black` and `Green` map to a drawable. Any other face draws no background, and the
    // white text then sits on whatever is behind the card.
    if (face == MemberCardUiState.CardFace.Black) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.moov_black_cardface)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    } else if (face == MemberCardUiState.CardFace.Green) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.moov_green_cardface)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
