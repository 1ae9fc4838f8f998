/*
 * Draws the header of a playlist screen from a HeaderUiState and picks its layout from the window
 * width class. On compact widths the artwork sits centred above a column holding the title,
 * subtitle, optional description, action row and optional search bar. On wider windows the artwork
 * sits beside the title, subtitle and action row, and the description and search bar run below at
 * full width. The composable keeps no state of its own. It reads the window size and Android
 * context from the composition and hands each click to the caller's lambda.
 */
package hk.norrezo.ui.screen.profile.playlist.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState

/**
 * The enabled flags in uiState decide which buttons and bars appear at all. Every callback
 * defaults to a no-op, so a caller such as the preview can leave out the ones it does not need.
 */
@Composable
fun Header(
    uiState: PlaylistUiState.HeaderUiState,
    onDownloadClick: () -> Unit = {},
    onFavouriteClick: () -> Unit = {},
    onShuffleClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    val windowSizeProvider = LocalWindowSizeProvider.current
    // Only Compact gets the stacked layout. Every other width class, medium or expanded, falls to
    // the side-by-side branch below.
    if (windowSizeProvider.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The artwork is a fixed 200dp square with a shadow. The Float overload of
            // RoundedCornerShape takes the radius in pixels, not dp, so the corners look smaller
            // on denser screens.
            Surface(
                Modifier
                    .size(200.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 8.dp,
            ) {
                val context = LocalContext.current
                // Coil loads the thumbnail with a request built from the current context. If the
                // load fails, the error drawable is shown instead. Crop scales the image to cover
                // the whole square and trims what overflows. A null content description marks the
                // image as decorative for accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(uiState.thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }

            // This padding applies on all four sides, which also insets the text from the artwork
            // above it.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = multiLanguageResource(uiState.title),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    letterSpacing = 2.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = multiLanguageResource(uiState.subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                )
                Spacer(modifier = Modifier.size(12.dp))
                // The description is nullable. Null or blank text skips ExpandableText entirely,
                // but the 12dp spacer above still stays.
                if (uiState.text?.isNotBlank() == true) {
                    ExpandableText(Modifier, text = multiLanguageResource(uiState.text))
                }
                // The weighted spacer takes all width left over in this row, so the shuffle button
                // lands at the trailing edge while download and star stay at the start.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The 10dp gap lives inside this branch, so hiding download leaves no stray
                    // space before the star.
                    if (uiState.downloadEnabled) {
                        DownloadButton(onClick = onDownloadClick)
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                    if (uiState.favouriteEnabled) {
                        StarButton(uiState.isFavourite, onClick = onFavouriteClick)
                    }
                    // The spacer stays even when shuffle is hidden. It then only fills empty
                    // space, so nothing visible changes.
                    Spacer(modifier = Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton(onClick = onShuffleClick)
                    }
                }

                // The 16dp spacer is inside the condition, so a hidden search bar adds no gap at
                // the bottom of the header.
                if (uiState.searchBarEnabled) {
                    Spacer(modifier = Modifier.size(16.dp))
                    SearchBarButton(
                        text = stringResource(R.string.local_search_playlist),
                        onClick = onSearchClick
                    )
                }
            }
        }
    } else {
        // In the wide layout one 16dp padding on the outer column frames everything, including the
        // description and search bar that sit outside the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    Modifier
                        .size(200.dp),
                    shape = RoundedCornerShape(12f),
                    shadowElevation = 8.dp,
                ) {
                    val context = LocalContext.current
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(uiState.thumbnail)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        error = painterResource(R.drawable.ic_error_album),
                        contentScale = ContentScale.Crop,
                    )
                }

                // Only start padding is needed here, because the outer column already pads the
                // other edges. It separates the text from the artwork.
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = multiLanguageResource(uiState.title),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        fontSize = 25.sp,
                        letterSpacing = 2.sp,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = multiLanguageResource(uiState.subtitle),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                    )
                    // Here 16dp separates the subtitle from the buttons. The description is not in
                    // this column, unlike the compact layout.
                    Spacer(modifier = Modifier.size(16.dp))
                    // The weighted spacer again pushes shuffle to the end of the text column
                    // beside the artwork.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        if (uiState.downloadEnabled) {
                            DownloadButton(onClick = onDownloadClick)
                            Spacer(modifier = Modifier.size(10.dp))
                        }
                        if (uiState.favouriteEnabled) {
                            StarButton(uiState.isFavourite, onClick = onFavouriteClick)
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        if (uiState.shuffleEnabled) {
                            ShuffleButton(onClick = onShuffleClick)
                        }
                    }
                }
            }

            // This spacer is unconditional and sits outside the row. The description and search
            // bar therefore start below the artwork and span the full width.
            Spacer(modifier = Modifier.size(12.dp))
            if (uiState.text?.isNotBlank() == true) {
                ExpandableText(Modifier, text = multiLanguageResource(uiState.text))
            }

            if (uiState.searchBarEnabled) {
                Spacer(modifier = Modifier.size(16.dp))
                SearchBarButton(
                    text = stringResource(R.string.local_search_playlist),
                    onClick = onSearchClick
                )
            }
        }
    }
}

/**
 * Four previews render the header in light and dark mode, first on the default preview device and
 * then on a Pixel 5 in landscape, so a wider window can be checked.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    // MoovTheme wraps the header so that MaterialTheme colours resolve as they do in the app.
    // Every flag is true here, so each optional element is drawn at once.
    MoovTheme {
        Header(
            uiState = PlaylistUiState.HeaderUiState(
                thumbnail = "",
                title = MultiLanguage("Day and Night"),
                subtitle = MultiLanguage("Black Eyed Peas — Go Ahead Leave Me, Let Go And Go Boo — Test"),
                text = MultiLanguage("</b></b></b>"),
                isFavourite = true,
                downloadEnabled = true,
                favouriteEnabled = true,
                shuffleEnabled = true,
                searchBarEnabled = true
            ),
        )
    }
}
