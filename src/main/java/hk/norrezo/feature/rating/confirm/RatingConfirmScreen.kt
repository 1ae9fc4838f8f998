/*
 * Shows a read-only confirmation card for a finished rating, built from a RatingUiState.Success.
 * The top is a dark red header with the song thumbnail, title, artist, a label pill and the
 * average score. Below it, a teal panel shows the user's own score and a thank-you message.
 * RatingConfirmScreen lays out the card and passes the user's score to the private RatingContent,
 * which shows it twice: as On9LogoGroup progress and as ScoreText. The card takes no callbacks and
 * holds no state apart from its scroll position, so it changes only when a new uiState is passed
 * in.
 */
package hk.norrezo.feature.rating.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.feature.rating.components.On9LogoGroup
import hk.norrezo.feature.rating.components.ScoreText
import hk.norrezo.feature.rating.components.ThankYou

@Composable
fun RatingConfirmScreen(
    uiState: RatingUiState.Success,
) {
    // Modifier order matters here. The 16dp padding is applied before widthIn, so the 600dp cap
    // limits the card inside the padding, which keeps it narrow on wide or landscape screens. clip
    // comes after the padding, so only the card itself gets the rounded corners and the child
    // backgrounds are cut to them. verticalScroll comes last, so the whole card scrolls inside
    // that clipped shape when the screen is too short.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .widthIn(max = 600.dp)
            .clip(RoundedCornerShape(16.dp))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF92050B)),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().background(Color(0xFF92050B))
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {

                // The thumbnail is loaded asynchronously into a 60dp square that Crop fills
                // completely. If loading fails, ic_error_album is shown. No placeholder is set, so
                // the square stays empty while the image loads. A null contentDescription makes
                // accessibility services skip the image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).build(),
                    error = painterResource(hk.norrezo.core.ui.R.drawable.ic_error_album),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                    contentScale = ContentScale.Crop
                )
                // weight(1f) gives this text column all the width left after the thumbnail and the
                // score column are measured. Long titles therefore stay inside this column instead
                // of pushing the score off the row.
                Column(
                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(text = uiState.song, color = Color.White, fontSize = 18.sp)
                        Text(text = uiState.artist, color = Color.White)
                    }
                    Spacer(modifier = Modifier.height(8.dp))

                    // clip comes before background so the teal fill gets rounded corners. The
                    // 100dp minimum width on the Text keeps short labels from shrinking the pill,
                    // and the label is centered inside it.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0xFF22CBB8))
                            .padding(horizontal = 8.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = uiState.label,
                            color = Color.White,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.widthIn(min = 100.dp)
                        )

                    }
                }

                // This column has no weight, so it takes its natural width and stays at the right
                // end of the row.
                Column(
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = stringResource(hk.norrezo.feature.rating.R.string.rating_average_score),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                    // The average score is passed to ScoreText unchanged; ScoreText decides how
                    // the value is written.
                    ScoreText(
                        color = Color.White,
                        fontSize = 28.sp,
                        weight = FontWeight.Bold,
                        align = TextAlign.Center,
                        score = uiState.avgScore,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF60C7BA))
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // currentSore holds the user's own score, as opposed to the average shown in the
            // header.
            RatingContent(uiState.currentSore)
            ThankYou()

        }
    }
}

/**
 * RatingContent places its children directly in the caller's Column and has no layout of its own.
 * It therefore relies on the caller for centering and for the spacing around the thank-you. The
 * same score drives both the logo group and the number.
 */
@Composable
private fun RatingContent(score: Float) {
    Text(
        text = stringResource(hk.norrezo.feature.rating.R.string.rating_my_score),
        color = Color.White,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The raw score is passed as progress with no scaling.
    On9LogoGroup(progress = score)
    Spacer(modifier = Modifier.height(12.dp))
    ScoreText(score = score, color = Color.White, align = TextAlign.Center)
}

@Preview(name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Composable
private fun Preview() {
    MoovTheme {
        // The sample average and own scores differ (4.5 and 4) so that the header readout and the
        // panel readout can be told apart.
        RatingConfirmScreen(
            uiState = RatingUiState.Success(
                thumbnail = "",
                song = "Song",
                artist = "Artist",
                label = "Label",
                avgScore = 4.5f,
                currentSore = 4f,
            )
        )
    }
}
