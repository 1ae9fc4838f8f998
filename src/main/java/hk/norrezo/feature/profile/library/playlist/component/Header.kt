/*
 * Draws the header of a playlist screen from a PlaylistUiState.HeaderUiState and picks one of two
 * layouts from the current window width size class. At compact width the artwork is centred above
 * one column holding the title, subtitle, optional expandable text, action row and optional search
 * bar. At other widths the artwork sits beside the title, subtitle and action row, and the text
 * and search bar run below across the full width. Every button only passes a PlaylistClick value
 * to the single onClick callback, so the header keeps no state and the caller does all click
 * handling.
 */
package hk.norrezo.feature.profile.library.playlist.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.playlist.PlaylistClick
import hk.norrezo.feature.profile.library.playlist.PlaylistUiState

/**
 * Flags in uiState decide which controls are drawn: downloadEnabled, favouriteEnabled,
 * shuffleEnabled and searchBarEnabled, plus whether text has content. onClick defaults to a no-op
 * so the header can be drawn with no handler, as the preview does.
 */
@Composable
fun Header(
    uiState: PlaylistUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    // This reads a composition local, so the header recomposes and may switch layouts when the
    // provided width class changes.
    val windowSizeClass = LocalWindowSizeProvider.current.widthSizeClass

    // Only Compact takes the stacked layout; Medium and Expanded both fall through to the
    // side-by-side branch.
    if (windowSizeClass == WindowWidthSizeClass.Compact) {
        // Compact width: artwork stacked above the details
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The artwork is a fixed 200.dp square with rounded corners and a shadow, whatever the
            // width of the column around it.
            Surface(
                modifier = Modifier.size(200.dp),
                shape = RoundedCornerShape(12.dp),
                shadowElevation = 8.dp,
            ) {
                // Crop scaling fills the whole square, so artwork that is not square is cut rather
                // than letterboxed. A failed load shows ic_error_album instead. A null
                // contentDescription marks the image as decorative for accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }

            // The 16.dp padding applies to the details only, so the artwork above sits with no
            // inset.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title fills the width so its text starts at the left edge even though the
                // parent column centres its children.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.title,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )

                Spacer(Modifier.size(4.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = uiState.subtitle,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp
                )

                Spacer(Modifier.size(12.dp))

                // Null, empty or whitespace-only text hides ExpandableText entirely, but the 12.dp
                // spacer above it is still drawn.
                if (!uiState.text.isNullOrBlank()) {
                    ExpandableText(modifier = Modifier, text = uiState.text)
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The 10.dp gap lives inside this condition, so no empty gap is left before
                    // the star when download is hidden.
                    if (uiState.downloadEnabled) {
                        DownloadButton(onClick = {
                            onClick(PlaylistClick.Download)
                        })
                        Spacer(Modifier.size(10.dp))
                    }

                    // StarButton only shows isFavourite. A tap sends Favourite and leaves the
                    // choice of toggling to the caller.
                    if (uiState.favouriteEnabled) {
                        StarButton(
                            uiState.isFavourite,
                            onClick = { onClick(PlaylistClick.Favourite) },
                        )
                    }

                    // The weighted spacer takes whatever width is left in the row, so the shuffle
                    // button sits at its end and the download and star buttons stay at its start.
                    Spacer(modifier = Modifier.weight(1f))

                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onClick = {
                            onClick(PlaylistClick.Shuffle)
                        })
                    }
                }

                // The spacer sits inside the condition, so when the search bar is hidden the
                // column ends right after the action row.
                if (uiState.searchBarEnabled) {
                    Spacer(Modifier.size(16.dp))
                    SearchBarButton(
                        hint = stringResource(R.string.local_search_playlist),
                        onClick = { onClick(PlaylistClick.Search) },
                    )
                }
            }
        }
    } else {
        // Wider layouts: artwork beside the details
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // In the wider layout, artwork and details share one row and are centred vertically
            // against each other, so short details sit level with the middle of the 200.dp
            // artwork.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    modifier = Modifier.size(200.dp),
                    shape = RoundedCornerShape(12.dp),
                    shadowElevation = 8.dp,
                ) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Only start padding is used here because the outer column already adds 16.dp on
                // all sides.
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.title,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 2.sp,
                        color = MaterialTheme.colorScheme.onSurface
                    )

                    Spacer(Modifier.size(4.dp))

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.subtitle,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp
                    )

                    // The gap before the buttons is 16.dp here, while the stacked layout uses
                    // 12.dp before the text and puts no spacer before its buttons.
                    Spacer(Modifier.size(16.dp))

                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (uiState.downloadEnabled) {
                            DownloadButton(onClick = {
                                onClick(PlaylistClick.Download)
                            })
                            Spacer(Modifier.size(10.dp))
                        }

                        if (uiState.favouriteEnabled) {
                            StarButton(
                                uiState.isFavourite,
                                onClick = { onClick(PlaylistClick.Favourite) },
                            )
                        }

                        Spacer(modifier = Modifier.weight(1f))

                        if (uiState.shuffleEnabled) {
                            ShuffleButton(onClick = {
                                onClick(PlaylistClick.Shuffle)
                            })
                        }
                    }
                }
            }

            // The text and search bar come after the artwork row, so they span the full width
            // under both the artwork and the details.
            Spacer(Modifier.size(12.dp))

            if (!uiState.text.isNullOrBlank()) {
                ExpandableText(modifier = Modifier, text = uiState.text)
            }

            // The search hint comes from a string resource, and a tap sends Search instead of
            // taking input here.
            if (uiState.searchBarEnabled) {
                Spacer(Modifier.size(16.dp))
                SearchBarButton(
                    hint = stringResource(R.string.local_search_playlist),
                    onClick = { onClick(PlaylistClick.Search) },
                )
            }
        }
    }
}

/**
 * Four previews show light and dark on the default device and light and dark on a landscape Pixel
 * 5 spec.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the MaterialTheme colours that give the onSurface text colour.
    MoovTheme {
        // No onClick is passed, so the default no-op handles taps in the preview.
        Header(
            uiState = PlaylistUiState.HeaderUiState(
                title = "Test Playlist",
                subtitle = "By a show nobody can stop",
                thumbnail = "",
                text = "Short intro text with a lot of words that should be ellipsized after maxline reached",
            ),
        )
    }
}
