/*
 * Renders a header box with a width-to-height ratio of 1.25 that pins the title and author to its
 * lower-left corner over a gradient fading into the theme's surface color. Everything inside is
 * drawn only when the title has visible text. The preview shows the header in light and dark
 * themes.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme

@Composable
internal fun AnnualHeader(
    uiState: HeaderUiState.AnnualHeaderUiState,
) {
    // The height follows from the width. For example, a width of 400dp gives a height of 320dp.
    // BottomStart anchors the text column at the lower left.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.25f),
        contentAlignment = Alignment.BottomStart,
    ) {
        // A blank title skips the gradient and both texts, but the outer box still takes up its
        // full space.
        if (uiState.title.isNotBlank()) {
            // The gradient is fully transparent down to 60% of the height and reaches the surface
            // color at 90%. In a box 320dp tall, it starts blending at 192dp and is solid from
            // 288dp. It is declared before the column so the text draws on top of it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0.6f to Color.Transparent,
                                0.9f to MaterialTheme.colors.surface,
                            ),
                        )
                    )

            )
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Medium,
                    fontSize = 25.sp,
                    letterSpacing = 2.sp,
                )
                Spacer(modifier = Modifier.size(4.dp))
                // A null, empty or whitespace-only author shows a fixed placeholder name instead.
                Text(
                    text = uiState.author.takeIf { !it.isNullOrBlank() } ?: "MOOV User",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 17.sp,
                )
            }
        }
    }
}


@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The theme wrapper supplies the colors that the header reads from MaterialTheme.
    MoovTheme {
        Column {
            AnnualHeader(
                HeaderUiState.AnnualHeaderUiState(
                    artworkUrl = "https://i.scdn.co/image/ab67616d0000b27331756d00037be18ab51bf685",
                    title = "title",
                    author = "author",
                )
            )
        }
    }
}
