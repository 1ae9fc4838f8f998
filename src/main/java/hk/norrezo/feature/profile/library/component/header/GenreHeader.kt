/*
 * Draws the header for a genre page, choosing its layout from the window width class that
 * LocalWindowSizeProvider supplies. On compact widths the header is a proportionally sized box
 * with a gradient fading into the surface color behind the title. On every other width it is a
 * fixed-height box with only the title. In both layouts a null or blank title leaves the box
 * empty, and it still takes up its space.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.profile.library.component.header.HeaderUiState.GenreHeaderUiState

/**
 * Reads only the title from the state, so any other state fields do not affect what is drawn.
 */
@Composable
fun GenreHeader(
    uiState: GenreHeaderUiState,
) {
    val title = uiState.title

    when (LocalWindowSizeProvider.current.widthSizeClass) {
        // Mobile only
        WindowWidthSizeClass.Compact -> {
            // Height follows width here, so a 400dp-wide screen gives a box 320dp tall (400 /
            // 1.25).
            Box(
                contentAlignment = Alignment.BottomStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
            ) {
                // When this check fails the box still reserves its full height, so the layout
                // below does not shift whether or not a title exists.
                if (title.isNullOrBlank().not()) {
                    // The image is transparent over the top 60% of the box and blends to the
                    // surface color by 90%, which keeps the onSurface title readable near the
                    // bottom; it is emitted before the Text so the title draws on top.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    0.6f to Color.Transparent,
                                    0.9f to MaterialTheme.colors.surface,
                                )
                            )
                    )
                    // The isNullOrBlank guard above ensures title is non-null here.
                    Text(
                        text = title!!,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colors.onSurface,
                        modifier = Modifier
                            .padding(start = 15.dp, bottom = 15.dp)
                    )
                }
            }
        }

        else -> {
            // Wider windows get a fixed 160dp height whatever the width, and no gradient.
            Box(
                contentAlignment = Alignment.BottomStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                if (title.isNullOrBlank().not()) {
                    Text(
                        text = title!!,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colors.onSurface,
                        modifier = Modifier
                            .padding(start = 15.dp, bottom = 15.dp)
                    )
                }
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the MaterialTheme colors that the header reads for surface and onSurface.
    MoovTheme {
        GenreHeader(
            uiState = GenreHeaderUiState(
                title = "Genre",
            )
        )
    }
}
