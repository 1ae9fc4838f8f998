/*
 * Shows a bottom sheet of extra actions for an artist, built from ArtistUiState.MoreUiState. When
 * the state is None nothing is composed. Otherwise the state is treated as Default, and its
 * thumbnail and title feed an optional header. Below the header sit two list items, share and
 * Instagram share. Their clicks go through private helpers that report an ArtistClick.More value
 * to the caller's onClick and then call the dismiss callback the BottomSheet supplies. The caller
 * owns the state and decides what each reported click does.
 */
package hk.norrezo.feature.profile.library.artist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.ext.isEnoughHeight
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.library.artist.ArtistClick
import hk.norrezo.feature.profile.library.artist.main.ArtistUiState

@Composable
fun More(
    uiState: ArtistUiState.MoreUiState,
    onClick: (Click) -> Unit = {},
    dismissRequest: () -> Unit = {},
) {
    // A None state draws no sheet at all. Any other state is cast to Default, which narrows
    // uiState so that thumbnail and title can be read for the rest of the function.
    if (uiState is ArtistUiState.MoreUiState.None) return
    else uiState as ArtistUiState.MoreUiState.Default

    // The items use the dismiss callback handed in by the bottom sheet
    BottomSheet(dismissRequest) { dismissRequest ->
        item {
            // The header is only composed when isEnoughHeight returns true; otherwise the sheet
            // shows just the two action items.
            if(isEnoughHeight()) {
                Column(
                    modifier = Modifier
                        .heightIn(min = 300.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The 200 dp circular surface clips the artwork and gives it an 8 dp shadow.
                    // ContentScale.Crop scales the image to cover the whole circle instead of
                    // leaving bands.
                    Surface(
                        modifier = Modifier
                            .size(200.dp),
                        shape = CircleShape,
                        shadowElevation = 8.dp,
                    ) {
                        // If the thumbnail cannot be loaded, the ic_error_artist painter is drawn
                        // in place of the artwork.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            error = painterResource(R.drawable.ic_error_artist),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The title is centred across the full width minus 16 dp on each side, with
                    // overflow set to an ellipsis.
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        text = uiState.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_share),
                stringResource(R.string.bottom_sheet_share),
                clickAction = { onShareClick(dismissRequest, onClick) },
            )
        }

        item {
            BottomSheetListItem(
                painterResource(R.drawable.ic_bottomsheet_ig_stories),
                stringResource(R.string.bottom_sheet_instagram),
                clickAction = { onShareIgClick(dismissRequest, onClick) },
            )
        }
    }
}

/**
 * The click is reported to onClick before the dismiss callback runs, so the caller receives Share
 * while the sheet is still open.
 */
private fun onShareClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(ArtistClick.More.Share)
    dismissRequest()
}

/**
 * Same order as onShareClick, but reports ShareIG instead.
 */
private fun onShareIgClick(dismissRequest: () -> Unit, onClick: (Click) -> Unit) {
    onClick(ArtistClick.More.ShareIG)
    dismissRequest()
}
