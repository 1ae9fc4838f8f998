/*
 * Draws the profile background image, but only when the window width class is Compact; wider
 * windows get nothing. The image style picks the layout: Rectangle fills the width at a 9:16
 * portrait ratio and crops, while Square measures its constraints and draws a square whose side is
 * the smaller available dimension. Both styles fall back to a bundled default background image
 * when loading fails. Any other style draws nothing.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import hk.norrezo.core.model.ImageStyle
import hk.norrezo.core.ui.LocalWindowSizeProvider

@Composable
fun Background(uiState: BackgroundUiState) {
    val windowSizeProvider = LocalWindowSizeProvider.current
    // Medium and Expanded widths skip the whole branch, so no background is drawn there.
    if(windowSizeProvider.windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        when (uiState.imageStyle) {
            ImageStyle.Rectangle -> {
                // Coil uses the error painter when the path fails to load, and also when it is
                // null, because no fallback painter is set.
                AsyncImage(
                    modifier = Modifier.fillMaxWidth().aspectRatio(9f / 16f),
                    model = ImageRequest.Builder(LocalContext.current).data(uiState.path).build(),
                    error = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data("file:///android_asset/img_default_profile_bg.jpg")
                            .size(Size.ORIGINAL)
                            .build(),
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            ImageStyle.Square -> {
                BoxWithConstraints {
                    // The side is the smaller of the box's maximum width and height. For example,
                    // 360dp by 800dp gives 360dp.
                    val sideSize by remember { derivedStateOf { minSideDp() } }
                    // Both requests load at the source's full pixel size rather than a size fitted
                    // to the view.
                    val size = Size.ORIGINAL
                    AsyncImage(
                        modifier = Modifier.size(sideSize),
                        model = ImageRequest.Builder(LocalContext.current).data(uiState.path).size(size).build(),
                        error = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data("file:///android_asset/img_default_profile_bg.jpg")
                                .size(size)
                                .build(),
                            contentScale = ContentScale.Crop
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Dp is Comparable, so minOf works on it. An unbounded height reports Dp.Infinity, so the width
 * wins.
 */
private fun BoxWithConstraintsScope.minSideDp() = minOf(maxWidth, maxHeight)
