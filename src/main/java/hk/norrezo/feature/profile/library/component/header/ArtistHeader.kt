/*
 * Draws an artist's name at the bottom-left of a header box whose shape depends on the window's
 * width class. On compact widths the box is a full-width square, and on every other width class it
 * is a full-width strip of fixed height. The name is drawn as white text with a drop shadow, and
 * it is left out when it is blank. A preview shows the header in light and dark modes inside the
 * app theme.
 */
package hk.norrezo.feature.profile.library.component.header

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme

@Composable
internal fun ArtistHeader(uiState: HeaderUiState.ArtistHeaderUiState) {
    // The width class read here picks the branch, so a change between Compact and wider classes
    // switches the box's shape.
    val windowSizeProvider = LocalWindowSizeProvider.current
    when (windowSizeProvider.widthSizeClass) {
        // aspectRatio(1f) sets the height equal to the measured width, so a 360dp-wide window
        // gives a 360dp square.
        WindowWidthSizeClass.Compact -> Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.BottomStart,
        ) {
            // isNotBlank skips the Text for an empty name or one of only spaces, leaving an empty
            // box.
            if (uiState.artistName.isNotBlank()) {
                // The style copies the ambient text style and changes only its shadow, which is
                // offset 4px right and down with a 4px blur; the explicit color, size and weight
                // take priority over the style.
                Text(
                    text = uiState.artistName,
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                    color = Color.White,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    style = LocalTextStyle.current.copy(
                        shadow = Shadow(
                            color = Color(0x80000000),
                            offset = Offset(4f, 4f),
                            blurRadius = 4f
                        ),
                    ),
                )
            }
        }

        else -> Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            // In the non-compact branch the box stays 160dp tall at any width, and the text below
            // repeats the compact branch's styling, so a change to one must be copied to the
            // other.
            if (uiState.artistName.isNotBlank()) {
                Text(
                    text = uiState.artistName,
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                    color = Color.White,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    style = LocalTextStyle.current.copy(
                        shadow = Shadow(
                            color = Color(0x80000000),
                            offset = Offset(4f, 4f),
                            blurRadius = 4f
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * The two annotations render the same header once in the default mode and once with the night
 * uiMode.
 */
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ArtistHeader(
            HeaderUiState.ArtistHeaderUiState(
                artistName = "Bruno Mars"
            )
        )
    }
}
