/*
 * Shows the user's own lyric snaps under a toolbar, picking the body from the variant of
 * LyricSnapListUiState. Loading shows the Loading component. Error may show a tutorial image
 * loaded asynchronously from the path held in the state. Success lays the list out as a
 * fixed-column grid whose items report clicks through onClick. The screen keeps no state of its
 * own and redraws from whatever uiState the caller passes in.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.profile.R

@Composable
fun LyricSnapListScreen(
    uiState: LyricSnapListUiState,
    onNavigation: () -> Unit,
    onClick: (Click) -> Unit
) {
    // The system bar padding comes before the background in the modifier chain, so the background
    // colour fills only the area inside the insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = { Toolbar(stringResource(R.string.menu_my_lyric_snap), onNavigation) },
        content = { paddingValues ->
            when (uiState) {
                is LyricSnapListUiState.Loading -> {
                    Loading()
                }

                is LyricSnapListUiState.Error -> {
                    // BoxWithConstraints exposes the incoming constraints as maxWidth and
                    // maxHeight, and the qualified this reads them from the box's scope.
                    BoxWithConstraints
                    {
                        val finalMaxWidth = this@BoxWithConstraints.maxWidth
                        val finalMaxHeight = this@BoxWithConstraints.maxHeight
                        // The tutorial image is only shown when the available area is taller than wide
                        if (finalMaxWidth != Dp.Unspecified && finalMaxHeight != Dp.Unspecified) {
                            // For example, a 360dp by 640dp area shows the image, while 640dp by
                            // 360dp, or a square area, leaves the box empty. If either dimension
                            // is Dp.Unspecified, nothing is drawn either.
                            if (finalMaxHeight > finalMaxWidth) {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // weight(1f) gives the image whatever height the 200dp spacer
                                    // leaves free. ContentScale.Inside only shrinks the picture to
                                    // fit and never enlarges it. A null contentDescription leaves
                                    // the image out of accessibility announcements.
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            model = ImageRequest.Builder(
                                                LocalContext.current
                                            ).data(uiState.tutorialImagePath).build(),
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        contentScale = ContentScale.Inside
                                    )
                                    // This keeps 200dp empty at the bottom, the same as the grid's
                                    // bottom content padding in the success state.
                                    Spacer(modifier = Modifier.height(200.dp))
                                }
                            }

                        }
                    }
                }

                is LyricSnapListUiState.Success -> {
                    // The column count comes from spanCount(). The scaffold's paddingValues keep
                    // the grid below the toolbar, and the 200dp bottom content padding adds
                    // scrollable space after the last row. Items have no key, so each one is
                    // identified by its position in the list.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(spanCount()),
                        modifier = Modifier.padding(paddingValues),
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 200.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        content = {
                            items(uiState.list) { lyric ->
                                GridItem(lyric, onClick)
                            }
                        })
                }
            }
        }
    )
}
