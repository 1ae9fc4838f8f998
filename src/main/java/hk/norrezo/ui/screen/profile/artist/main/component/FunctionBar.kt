/*
 * Renders the artist header's action bar, choosing its layout from the window width class. Compact
 * widths get one row with the favourite star at the start and, when enabled, a shuffle button
 * pushed to the far edge. Wider windows put a circular thumbnail and the title beside that same
 * button row. Both layouts read only the given HeaderUiState and forward taps to the two
 * callbacks, which do nothing by default.
 */
package hk.norrezo.ui.screen.profile.artist.main.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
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
import coil3.compose.AsyncImage
import com.ralvolin.moov.R
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState

@Composable
fun FunctionBar(
    uiState: ArtistUiState.HeaderUiState,
    onStarClick: () -> Unit = {},
    onShuffleClick: () -> Unit = {},
) {
    // Read from a composition local, so a change in window size recomposes the bar and can switch
    // its layout.
    val windowSize = LocalWindowSizeProvider.current

    // Only Compact counts as narrow; Medium and Expanded widths both take the wide branch with the
    // thumbnail.
    if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The surface colour is painted on this row only. The top padding is 8dp against 16dp
            // at the bottom.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Star button
                StarButton(
                    uiState.isFavourite,
                    onClick = onStarClick,
                )

                // Spacing
                Spacer(Modifier.weight(1f))

                // Shuffle button (if enabled)
                if (uiState.shuffleEnabled == true) {
                    // Shown only when shuffleEnabled equals true. Otherwise the weighted spacer
                    // leaves the star alone at the start of the row.
                    ShuffleButton(
                        onClick = onShuffleClick,
                    )
                }
            }
        }
    } else {
        // The wide layout spans the full width with an even 16dp padding and no background of its
        // own.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Artist thumbnail
            Surface(
                modifier = Modifier.size(200.dp),
                shape = CircleShape,
            ) {
                // Coil loads uiState.thumbnail through a request built with the current context.
                // On failure it shows the error artist drawable. Crop fills the 200dp box, and the
                // enclosing Surface clips it to a circle. A null contentDescription makes screen
                // readers skip the image.
                AsyncImage(
                    model = coil3.request.ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_artist),
                    contentScale = ContentScale.Crop,
                )
            }

            // Stacks the optional title above the buttons, to the right of the thumbnail.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Artist title
                if (uiState.title.isNotBlank()) {
                    // Skipped when the title is blank. The fixed spacer below then sits at the top
                    // of the column, so the buttons keep the same offset.
                    Text(
                        text = multiLanguageResource(uiState.title),
                        modifier = Modifier.padding(start = 15.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // Keeps a 16dp gap between the title and the buttons whether or not the title is
                // drawn.
                Spacer(Modifier.size(16.dp))

                // Buttons row
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Star button
                    StarButton(
                        uiState.isFavourite,
                        onClick = onStarClick,
                    )

                    // Spacing
                    Spacer(Modifier.weight(1f))

                    // Shuffle button (if enabled)
                    if (uiState.shuffleEnabled == true) {
                        // Follows the same rule as the compact layout: it appears only when
                        // shuffleEnabled equals true.
                        ShuffleButton(
                            onClick = onShuffleClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Four previews cover the light and dark themes, on the default device and on a landscape Pixel 5
 * spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
        WindowSizePreview {
            // Only the title is set. Every other HeaderUiState field keeps its default, and both
            // click callbacks stay no-ops.
            FunctionBar(
                uiState = ArtistUiState.HeaderUiState(
                    title = MultiLanguage("Artist Name"),
                ),
            )
        }
    }
}
