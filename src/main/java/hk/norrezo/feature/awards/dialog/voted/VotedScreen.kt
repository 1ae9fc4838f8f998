/*
 * Shows a modal dialog confirming a vote. It is a 290dp-wide column holding a black card with a
 * decorative backdrop, logos, the voted item's image beside a vote-count badge, and its title and
 * subtitle, with a share icon and a Done button below. VotedScreen reads everything it shows from
 * DialogVotedUiState and keeps no state of its own. User actions leave only through the onShare
 * and onDismiss callbacks. Done and any dismiss request from the dialog both call onDismiss, so
 * the caller decides when the dialog goes away.
 */
package hk.norrezo.feature.awards.dialog.voted

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.awards.R

/**
 * Renders the dialog twice, in light and dark mode, with sample state and no-op callbacks so the
 * layout can be checked without a view model.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun BottomSheetVotePreview() {
    MoovTheme {
        VotedScreen(
            uiState = DialogVotedUiState(
                thumbnail = "https://cdn.example/artist/medium_sample.jpg",
                votedCount = 12,
                title = "Sample Artist",
                subTitle = "Best Music Performance",
            ),
            onShare = { },
            onDismiss = { },
        )
    }
}

@Composable
fun VotedScreen(
    uiState: DialogVotedUiState,
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press or a tap outside calls onDismiss. The dialog stays on screen as long as
    // VotedScreen remains in composition, so the caller must stop composing it to close it.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Column(
            modifier = Modifier.width(290.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                elevation = 0.dp
            ) {
                // The card body has a fixed 290dp height. Its vertical spacers add up to
                // 22+12+12+22 = 68dp, which leaves 222dp for the header, body and footer together.
                Box(
                    modifier = Modifier
                        .border(1.dp, color = Color(0x1ADAA94A), shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .height(290.dp)
                        .background(Color.Black, shape = RoundedCornerShape(8.dp))
                ) {
                    // Box stacks its children in order, so this backdrop is drawn first and sits
                    // under the content column declared after it.
                    AwardsBackground()
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(22.dp))
                        Header()
                        Spacer(modifier = Modifier.size(12.dp))
                        Body(
                            thumbnail = uiState.thumbnail,
                            votedCount = uiState.votedCount,
                        )
                        Spacer(modifier = Modifier.size(12.dp))
                        Footer(
                            title = uiState.title,
                            subTitle = uiState.subTitle,
                        )
                        Spacer(modifier = Modifier.size(22.dp))
                    }
                }
            }
            // The buttons sit outside the Card, 4dp below it, so they are not drawn on the black
            // card background.
            Spacer(modifier = Modifier.height(4.dp))
            BottomButtons(
                onShare = onShare,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
fun BoxScope.AwardsBackground() {
    // aspectRatio(1f) makes the image a square as wide as the Box. scale(1.25f) enlarges only the
    // drawing around its centre and leaves the layout size unchanged, so the artwork can spread
    // past the square without moving the content.
    Image(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .aspectRatio(1f)
            .scale(scale = 1.25f),
        painter = painterResource(id = R.drawable.ic_awards_bg),
        contentDescription = null
    )
}

@Composable
fun Header() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two logos have fixed sizes and sit one above the other, centred across the full
            // card width.
            Image(
                modifier = Modifier.size(28.dp, 22.dp),
                painter = painterResource(id = R.drawable.ic_moov_logo_awards),
                contentDescription = null
            )
            Image(
                modifier = Modifier.size(168.dp, 24.dp),
                painter = painterResource(id = R.drawable.ic_logo_awards),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun Body(
    thumbnail: String?,
    votedCount: Int,
) {
    // width() is clamped by the incoming constraints. Inside the 258dp content column (290dp minus
    // 2×16dp padding), the row is therefore 258dp wide, and aspectRatio(2f) makes it 129dp tall.
    Row(
        modifier = Modifier
            .width(360.dp)
            .aspectRatio(2f)
            .background(color = Color(0xFFDAA94A))
    ) {
        // Both halves take weight 1f, so each gets half the row. Their 1dp padding lets the Row
        // background show as a thin frame around each half and a 2dp divider between them.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(1.dp)
        ) {
            // Crop scales the image to fill its half completely and trims whatever overflows, so
            // thumbnails of any shape keep the row's proportions.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        // The right half layers two children: the count badge aligned top-end and the vote icon
        // with its label centred.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(1.dp)
        ) {
            // Vote count badge in the top-end corner
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .size(25.dp)
                    .aspectRatio(1f)
                    .background(
                        color = Color.Black,
                        shape = CircleShape,
                    )
                    .padding(3.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                // The count is prefixed with "x", so votedCount 12 shows as "x12". The inner 3dp
                // padding leaves 19dp of the 25dp circle for this text.
                Text(
                    text = "x$votedCount",
                    color = Color(0xFFDAA94A),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // The 42dp width matches the icon width, so the icon and the label below it share one
            // centred column.
            Column(
                modifier = Modifier
                    .width(42.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    modifier = Modifier
                        .width(42.dp)
                        .height(28.dp),
                    painter = painterResource(id = R.drawable.ic_vote_awards),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                // The label text is fixed here and is not read from the UI state.
                Text(
                    text = "VOTED",
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.barlow_condensed_regular)),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun Footer(
    title: String,
    subTitle: String,
) {
    // Neither Text limits its line count, so a long title or subtitle wraps. That takes height
    // from the fixed 290dp card that the other sections share.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center,
        )
        // The subtitle is white at half opacity, so it reads as secondary to the bold title above
        // it.
        Text(
            text = subTitle,
            color = Color.White.copy(0.5f),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun BottomButtons(
    onShare: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The start and top padding offset only the share icon from the edge. The Done button is
    // centred in the full width regardless.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 5.dp)
    ) {
        // clickable comes after the size modifiers, so the tappable area is exactly the 21dp icon.
        Image(
            modifier = Modifier
                .width(21.dp)
                .height(21.dp)
                .align(Alignment.TopStart)
                .clickable { onShare() },
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = null
        )
        // The black colour is set both by the background modifier and by buttonColors. Button
        // draws its own surface using buttonColors.
        Button(
            onClick = onDismiss,
            modifier = Modifier
                .width(133.dp)
                .height(45.dp)
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(6.dp)
                )
                .align(Alignment.Center),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black,
            )
        ) {
            // The Material h3 style is copied with a new size, font family and weight. Any
            // attribute that is not overridden still comes from the theme.
            Text(
                text = "Done",
                style = MaterialTheme.typography.h3.copy(
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.barlow_condensed_regular)),
                    fontWeight = FontWeight(600),
                )
            )
        }
    }
}
