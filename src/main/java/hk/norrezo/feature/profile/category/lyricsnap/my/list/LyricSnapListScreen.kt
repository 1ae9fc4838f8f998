/*
 * Renders the user's lyric snap list under a toolbar, switching its body on the three states of
 * LyricSnapListUiState. Success fills a two-column lazy grid with GridItem cells, and every cell
 * reports its actions through the single onAction callback passed in. Loading shows the shared
 * Loading indicator. Error shows a tutorial image loaded from a path, but only when the available
 * space is taller than it is wide.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import hk.norrezo.core.ui.Toolbar
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.feature.profile.R

@Composable
fun LyricSnapListScreen(
    uiState: LyricSnapListUiState,
    onBack: () -> Unit,
    onAction: (GridItemAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The toolbar sits outside the state switch, so back navigation stays available in the
        // loading and error states too.
        Toolbar(title = stringResource(id = R.string.menu_my_lyric_snap), onBack = onBack, {})
        when (uiState) {
            is LyricSnapListUiState.Success -> {
                val list = uiState.list
                // The 200dp bottom content padding lets the last row scroll 200dp above the grid's
                // bottom edge.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        end = 8.dp,
                        top = 0.dp,
                        bottom = 200.dp
                    )
                ) {
                    items(list) {
                        // Each cell receives the same onAction, so the screen itself handles no
                        // item events.
                        GridItem(item = it, onAction = onAction)
                    }
                }
            }

            is LyricSnapListUiState.Loading -> Loading()
            is LyricSnapListUiState.Error -> {
                // BoxWithConstraints exposes the incoming max size, which picks the layout below.
                BoxWithConstraints {
                    val maxW = maxWidth
                    val maxH = maxHeight
                    // For example, 360x640dp counts as portrait and shows the image, while
                    // 640x360dp or a square draws nothing below the toolbar.
                    if (maxW != Dp.Unspecified && maxH != Dp.Unspecified && maxH > maxW) {
                        //Portrait
                        Column(
                            verticalArrangement = Arrangement.Top,
                        ) {
                            // Coil loads tutorialImagePath asynchronously. With weight(1f, false),
                            // the image gets at most the height left after the spacer, and Inside
                            // only scales it down, never up.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(LocalContext.current).data(
                                        data = uiState.tutorialImagePath
                                    ).build()
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f, false),
                                contentScale = ContentScale.Inside
                            )
                            // The unweighted spacer is measured first, so in an 800dp-tall box the
                            // image gets at most 600dp.
                            Spacer(Modifier.height(200.dp))
                        }
                    }
                }
            }
        }
    }
}
