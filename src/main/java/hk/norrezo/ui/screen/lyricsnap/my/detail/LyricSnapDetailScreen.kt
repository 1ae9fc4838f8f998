/*
 * Shows the detail view of one lyric snap: a top bar with back and more buttons above a scrolling
 * column that holds a square thumbnail and, when present, an audio row. The only local state is a
 * boolean that the more button sets to true and the sheet's dismiss request sets to false. While
 * it is true, the bottom sheet is composed over the content. Every other interaction is passed out
 * through the callback parameters, so the screen holds no data of its own beyond that flag.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.lyricsnap.my.detail.component.MoreBottomSheet

/**
 * Only onNavigation is required, and it is wired to the toolbar back button rather than to onBack.
 * The other callbacks default to no-ops.
 */
@Composable
fun LyricSnapDetailScreen(
    uiState: LyricSnapDetailUiState,
    onNavigation: () -> Unit,
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onAction: (Click) -> Unit = {},
) {
    // A plain remember keeps the flag across recompositions but not across configuration changes,
    // so an open sheet closes on rotation.
    val moreSheetState = remember { mutableStateOf(false) }

    // The Scaffold's inner padding is applied to the LazyColumn below, so the list starts under
    // the top app bar instead of behind it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation,
                    )
                },
                actions = {
                    ToolbarMoreButton(
                        onClick = { moreSheetState.value = true },
                    )
                },
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(40.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
        ) {
            item {
                // Thumbnail
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // RoundedCornerShape given a Float takes the radius in pixels, not dp, so the
                    // visible rounding varies with screen density. Surface clips its content to
                    // this shape, which rounds the image corners.
                    Surface(
                        modifier = Modifier.size(300.dp),
                        shape = RoundedCornerShape(12f),
                        shadowElevation = 8.dp,
                    ) {
                        // Crop scales the image to cover the whole 300 dp square and trims the
                        // overflow. A failed load shows the error album drawable. The null content
                        // description marks the image as decorative for accessibility services.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            error = painterResource(R.drawable.ic_error_album),
                        )
                    }
                }
            }

            // The item is always added to the list, but it draws nothing when the audio state is
            // null. Clicks from the row reach onAction unchanged.
            item {
                // Audio list item
                uiState.audioListItemUiState?.let { audioUiState ->
                    AudioListItem(
                        uiState = audioUiState,
                        itemPadding = PaddingValues(start = 16.dp, end = 0.dp),
                        onClick = onAction,
                    )
                }
            }
        }

        // This screen clears the flag only through onDismissRequest, which removes the sheet from
        // composition.
        if (moreSheetState.value) {
            // Share is routed to onBack and delete to onClose, so the caller decides what each
            // does; both default to doing nothing.
            MoreBottomSheet(
                onShare = onBack,
                onDelete = onClose,
                onDismissRequest = { moreSheetState.value = false },
            )
        }
    }
}
