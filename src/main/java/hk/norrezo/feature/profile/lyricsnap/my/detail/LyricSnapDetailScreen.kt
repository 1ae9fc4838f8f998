/*
 * Renders the detail view of a single lyric snap from a ready-made LyricSnapDetailUiState and
 * reports user actions back through callbacks instead of changing data itself. The screen is a
 * Scaffold with a back button and a more button in the top bar, above a lazy list holding the
 * cropped thumbnail card and an optional product row. The only state it owns is whether the more
 * sheet is open: the more button sets it and the sheet's dismiss clears it.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.lyricsnap.my.detail.component.MoreBottomSheet

/**
 * onShare, onDelete and onClick default to empty lambdas, so the sheet's actions and row taps do
 * nothing unless the caller supplies handlers.
 */
@Composable
fun LyricSnapDetailScreen(
    uiState: LyricSnapDetailUiState,
    onNavigation: () -> Unit,
    onShare: () -> Unit = {},
    onDelete: () -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Kept with remember rather than rememberSaveable, so an open sheet is closed again once this
    // composition is recreated.
    var showMore by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation
                    )
                },
                actions = {
                    ToolbarMoreButton(onClick = { showMore = true })
                }
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues()
        ) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Top gap above the artwork, inside the centered column so the card stays
                    // horizontally centered.
                    Spacer(modifier = Modifier.height(40.dp))
                    Surface(
                        modifier = Modifier.size(300.dp),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 8.dp,
                    ) {
                        // Coil loads the thumbnail address; if loading fails the error album
                        // drawable is drawn instead, and Crop fills the 300dp square without
                        // letterboxing.
                        AsyncImage(
                            modifier = Modifier.fillMaxSize(),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            item {
                // This gap is emitted even when there is no audio item, leaving blank space at the
                // end of the list.
                Spacer(modifier = Modifier.height(40.dp))
                uiState.audioListItemUiState?.let {
                    ProductListItem(
                        uiState = it,
                        onClick = onClick,
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                        shapeClipPadding = PaddingValues(start = 16.dp, end = 16.dp),
                    )
                }
            }
        }

        // The sheet's share and delete handlers are passed through as they are and do not reset
        // showMore, so only onDismiss closes it from here.
        if (showMore) {
            MoreBottomSheet(
                onShare = onShare,
                onDelete = onDelete,
                onDismiss = { showMore = false }
            )
        }
    }
}
