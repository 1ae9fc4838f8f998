/*
 * Draws the top of a playlist screen from a PlaylistHeaderUiState: a centered column below the
 * status bar holding a square cover image, then the title, the author and an optional expandable
 * description. The composable keeps no state of its own, so all of its content comes from uiState,
 * and two previews render it in light and dark mode.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.feature.profile.R

@Composable
fun PlaylistHeader(uiState: HeaderUiState.PlaylistHeaderUiState) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed gap on top of the status bar inset that statusBarsPadding already adds, so the
        // cover starts 68dp below the bar.
        Spacer(Modifier.height(68.dp))

        Card(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12.dp),
            elevation = 8.dp
        ) {
            // Coil loads the thumbnail with a crossfade, and shows the error album drawable if
            // loading fails. Crop fills the 200dp square card without leaving empty bands.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uiState.thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                contentScale = ContentScale.Crop,
            )
        }

        // There is no bottom padding, so the text block ends flush with the bottom edge of the
        // header.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
        ) {

            Text(
                text = uiState.title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp
            )

            Spacer(Modifier.size(4.dp))

            Text(
                text = uiState.author,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 17.sp,
            )

            // This spacer is added even when the description is skipped, so the header always ends
            // 12dp below the author line.
            Spacer(Modifier.height(12.dp))

            // Null, empty and whitespace-only descriptions all skip ExpandableText.
            if (!uiState.text.isNullOrBlank()) {
                ExpandableText(
                    modifier = Modifier,
                    text = uiState.text
                )
            }
        }
    }
}

/**
 * Both annotations render the same composable, and the second uses night UI mode so the onSurface
 * text colors can be checked in the dark theme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        PlaylistHeader(
            uiState = HeaderUiState.PlaylistHeaderUiState(
                title = "I Can Live",
                author = "Majestic",
                thumbnail = "",
                text = "Ready for the future"
            )
        )
    }
}
