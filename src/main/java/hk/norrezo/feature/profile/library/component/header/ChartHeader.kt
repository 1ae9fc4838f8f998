/*
 * Draws a centered header for a chart from a HeaderUiState.ChartHeaderUiState. An outer column
 * pads below the status bar and leaves a fixed gap. It then shows the thumbnail in a square
 * elevated card, with the title and author stacked beneath it. The image loads asynchronously
 * through Coil, fades in, and falls back to an error drawable when loading fails.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.R

@Composable
fun ChartHeader(uiState: HeaderUiState.ChartHeaderUiState) {
    // statusBarsPadding comes first so the 68 dp spacer starts below the system status bar rather
    // than underneath it.
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(68.dp))
        // The 200 dp size makes the card a fixed square whatever the thumbnail's aspect ratio; the
        // Float corner argument is read as pixels, not dp.
        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // ContentScale.Crop fills the square by cropping overflow, and the null
            // contentDescription makes accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
            )
        }
        // The padding keeps the text 16 dp from the screen sides and from the card above, with 12
        // dp below.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
            verticalArrangement = Arrangement.Top,
        ) {
            // Because each Text fills the width, the outer column's centering has no room to act,
            // so title and author sit at the start edge.
            Text(
                text = uiState.title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = uiState.author,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp
            )
        }
    }
}

/**
 * The two annotations render this composable once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
