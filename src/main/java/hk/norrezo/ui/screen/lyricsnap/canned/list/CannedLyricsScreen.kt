/*
 * Shows a list of canned lyrics as a Scaffold whose toolbar takes its title from the state and
 * whose body depends on which CannedLyricsUiState it is given. A loading state shows the shared
 * Loading component. A success state lays its items out in a fixed-column grid. An error state
 * shows an image above a not-available message. The screen keeps no state of its own, and back
 * navigation and item taps go straight to the caller through the two callbacks.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.toolbar.Toolbar

/**
 * The caller owns uiState and recomposes the screen with a new value. columns is passed to
 * GridCells.Fixed as the number of cells per row and defaults to two.
 */
@Composable
fun CannedLyricsScreen(
    uiState: CannedLyricsUiState,
    onNavigation: () -> Unit,
    onItem: (CannedLyricGridItemUiState) -> Unit,
    columns: Int = 2
) {
    // systemBarsPadding comes before fillMaxSize and background, so the scaffold and its colour
    // fill only the area inside the system bars.
    Scaffold(modifier = Modifier
        .systemBarsPadding()
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background), topBar = {
        Toolbar(title = uiState.title, onNavigation = onNavigation)
    }, content = { paddingValues ->
        when (uiState) {

            is CannedLyricsUiState.Loading -> {
                Loading()
            }

            is CannedLyricsUiState.Success -> {
                // The Scaffold's paddingValues keep the grid below the toolbar. The 16 dp gaps
                // separate cells both ways, and the 200 dp bottom padding lets the last row scroll
                // well above the lower edge.
                LazyVerticalGrid(
                    modifier = Modifier.padding(paddingValues),
                    columns = GridCells.Fixed(columns),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 200.dp)
                ) {
                    // Each entry of uiState.list becomes one GridItem, so an empty list leaves an
                    // empty grid under the toolbar.
                    items(uiState.list) { item ->
                        GridItem(uiState = item) {
                            // Hands the tapped item itself to the caller.
                            onItem(item)
                        }
                    }
                }
            }

            is CannedLyricsUiState.Error -> {
                // Pins the error content to the top, below the toolbar, and centres it
                // horizontally.
                Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Loads a local drawable through Coil with crossfade off, so it appears
                        // without a fade. A null contentDescription leaves it unannounced by
                        // accessibility services.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(R.drawable.img_re_subscription)
                                .crossfade(false)
                                .build(), contentDescription = null,
                            contentScale = ContentScale.Inside,
                            modifier = Modifier.size(160.dp)
                        )
                        // Reads the message from string resources, so it follows the device
                        // locale.
                        Text(
                            text = stringResource(id = R.string.profile_error_content_not_available_message1),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    })
}
