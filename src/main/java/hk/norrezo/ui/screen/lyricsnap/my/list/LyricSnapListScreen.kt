/*
 * Shows the user's lyric snaps under a toolbar, choosing the body from the state passed in. A
 * loading state shows a spinner, a success state lays its items out in a grid, and an error state
 * shows a tutorial image instead. Clicks on grid items and on the toolbar's navigation action go
 * straight to the two callbacks, and the screen keeps no state of its own.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.toolbar.Toolbar

@Composable
fun LyricSnapListScreen(
    uiState: LyricSnapListUiState,
    onNavigation: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // The system bar padding comes before the background in the chain, so the background is drawn
    // only inside the area left after the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.menu_my_lyric_snap),
                onNavigation = onNavigation,
            )
        }
    ) { paddingValues ->
        when (uiState) {
            is LyricSnapListUiState.Error -> {
                // Measures the space left below the toolbar, so the image is shown or hidden by
                // the shape of that space, not of the whole screen.
                BoxWithConstraints(modifier = Modifier.padding(paddingValues)) {
                    if (maxWidth == Dp.Unspecified || maxHeight == Dp.Unspecified) return@BoxWithConstraints
                    // For example, 360dp wide by 640dp high counts as portrait and shows the
                    // image; 640 by 360, or a square area, draws nothing at all in the error
                    // state.
                    val isPortrait = maxHeight > maxWidth
                    if (isPortrait) {
                        Column {
                            // Weight 1f gives the image the height left after the fixed 200dp
                            // spacer, so 640dp of height leaves 440dp for it; ContentScale.Inside
                            // shrinks a larger picture to fit but never enlarges a smaller one.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(uiState.tutorialImagePath)
                                        .build(),
                                ),
                                contentDescription = null,
                                contentScale = ContentScale.Inside,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(weight = 1f),
                            )
                            Spacer(modifier = Modifier.height(200.dp))
                        }
                    }
                }
            }

            is LyricSnapListUiState.Loading -> Loading()
            is LyricSnapListUiState.Success -> {
                // The 200dp bottom content padding leaves empty space after the last row, so the
                // final items can scroll up above the bottom of the screen.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(spanCount()),
                    modifier = Modifier.padding(paddingValues),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 200.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each element becomes one GridItem, and its click goes unchanged to onClick;
                    // an empty list gives an empty grid, not the error view.
                    items(uiState.list) { item ->
                        GridItem(uiState = item, onClick = onClick)
                    }
                }
            }
        }
    }
}
