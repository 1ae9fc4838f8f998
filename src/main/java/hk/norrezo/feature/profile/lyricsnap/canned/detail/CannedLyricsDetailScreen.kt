/*
 * Shows a detail page built entirely from a CannedLyricsDetailUiState: a top bar with back and
 * share actions, then a scrollable list holding a large thumbnail and, when present, a product
 * row. The composable holds no state of its own. Every user action goes straight to the caller
 * through the lambdas it receives, so navigation, sharing and product clicks are handled outside
 * this screen.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarShareButton
import hk.norrezo.feature.profile.R

/**
 * Reads only two fields of uiState, thumbnail and productListItemUiState, and forwards the Click
 * emitted by ProductListItem unchanged to onClick.
 */
@Composable
fun CannedLyricsDetailScreen(
    uiState: CannedLyricsDetailUiState,
    onNavigation: () -> Unit,
    onShare: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // systemBarsPadding comes before background in the modifier chain, so the background colour is
    // painted only inside the inset area, not under the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        backClick = onNavigation
                    )
                },
                actions = {
                    ToolbarShareButton(onClick = onShare)
                }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // The first list item is a full-width column so that the 300dp thumbnail is
                // centred horizontally.
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Leaves a fixed 40dp gap between the top bar and the thumbnail.
                        Spacer(modifier = Modifier.height(40.dp))
                        // Thumbnail
                        Surface(
                            modifier = Modifier.size(300.dp),
                            shape = RoundedCornerShape(12f),
                            tonalElevation = 0.dp,
                            shadowElevation = 8.dp
                        ) {
                            // Coil loads whatever uiState.thumbnail holds. Crop fills the whole
                            // 300dp square and trims any overflow, and ic_error_album is shown if
                            // the load fails. The null contentDescription leaves the image
                            // unlabelled for accessibility services. The surface's corner radius
                            // of 12f is given in pixels, not dp.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                                error = painterResource(id = R.drawable.ic_error_album)
                            )
                        }
                    }
                }
                // This spacer is emitted even when there is no product, so a 40dp gap always
                // follows the thumbnail.
                item {
                    Spacer(modifier = Modifier.height(40.dp))

                    // Shared product
                    uiState.productListItemUiState?.let {
                        // The product row appears only when productListItemUiState is non-null,
                        // with 16dp start and end padding on both the outer item and the row.
                        ProductListItem(
                            it,
                            paddingValues = PaddingValues(start = 16.dp, end = 16.dp),
                            rowPadding = PaddingValues(start = 16.dp, end = 16.dp),
                            onClick = onClick
                        )
                    }
                }
            }
        }
    )
}
