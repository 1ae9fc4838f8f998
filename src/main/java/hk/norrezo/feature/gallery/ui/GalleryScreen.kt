/*
 * Shows a gallery as a toolbar above a grid of square tiles, where the first two tiles start the
 * camera and library actions and each later tile shows an image loaded from a list entry. Data
 * comes in as a list of string pairs plus callbacks, and every tap goes back out through a
 * callback. An item tap passes the entry's second value. The three permission dialog slots are
 * called after the grid on every composition of the content, so each slot decides for itself
 * whether to show anything.
 */
package hk.norrezo.feature.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.gallery.R

/**
 * The caller owns all state; the screen only draws the list and forwards taps.
 */
@Composable
fun GalleryScreen(
    list: List<Pair<String, String>>,
    onNavigation: () -> Unit,
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onItem: (String) -> Unit,
    permissionRationaleDialog: @Composable () -> Unit,
    permissionNeverAskDialog: @Composable () -> Unit,
    permissionDeniedDialog: @Composable () -> Unit
) {
    // The background comes after systemBarsPadding in the chain, so it paints only the area inside
    // the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),

        topBar = {
            Toolbar(
                title = stringResource(R.string.toolbar_title),
                onNavigation = onNavigation
            )
        },
        content = { paddingValues ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 120.dp),
                contentPadding = PaddingValues(4.dp),
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // The camera tile is always at grid index 0 and the library tile at index 1, so
                // list entries start at index 2. Adaptive columns of at least 120dp give 3 columns
                // on a 400dp-wide screen, since 392dp of usable width fits 3 columns but not 4.
                item {
                    Grid(
                        onClick = onCamera,
                        content = {
                            renderCameraPlaceholder()
                        }
                    )
                }

                item {
                    Grid(
                        onClick = onGallery,
                        content = {
                            renderLibraryPlaceholder()
                        }
                    )
                }

                // Each entry shows its first value as the image and reports its second value on click
                items(list) { item ->
                    val onClick = remember(onItem, item) { { onItem(item.second) } }
                    // No contentDescription is given, so accessibility services skip the image.
                    Grid(
                        onClick = onClick,
                        content = {
                            AsyncImage(model = item.first, contentDescription = null)
                        }
                    )
                }
            }
            permissionRationaleDialog()
            permissionNeverAskDialog()
            permissionDeniedDialog()
        }
    )
}

@Composable
private fun Grid(content: @Composable () -> Unit, onClick: () -> Unit) {
    // The 4dp tile padding plus the grid's 4dp content padding give 8dp gaps both between tiles
    // and at the edges. Because clickable follows aspectRatio, only the square reacts to taps, not
    // its padding. The Float corner radius is in pixels, not dp.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp)
            .aspectRatio(1f)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12f),
        content = content
    )
}
