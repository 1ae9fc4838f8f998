/*
 * Shows a screen title whose layout depends on the current window width class. On compact widths
 * it reserves a box with a fixed aspect ratio, shades its lower part toward the surface color and
 * places the title at the bottom-left. On any wider class the title sits in a plain padded row.
 * The width class comes from LocalWindowSizeProvider.
 */
package hk.norrezo.ui.screen.profile.genre.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

@Composable
fun Header(
    title: String
) {
    val widthSizeClass = LocalWindowSizeProvider.current.widthSizeClass

    // Only Compact takes this branch; Medium and Expanded widths both fall through to the row
    // layout.
    if (widthSizeClass == WindowWidthSizeClass.Compact) {
        // The 2.5/2 ratio makes the height 0.8 of the width, so a 360dp wide screen gets a 288dp
        // tall header. That space is kept even when the title is blank.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5f / 2),
            contentAlignment = Alignment.BottomStart,
        ) {
            // An empty or whitespace-only title draws neither the gradient nor the text.
            if (title.isNotBlank()) {
                // Drawn before the Text so it lies beneath it. It stays transparent down to 60% of
                // the height, blends into the surface color by 90%, and is solid below that.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colorStops = arrayOf(
                                    0.6f to Color.Transparent,
                                    0.9f to MaterialTheme.colorScheme.surface,
                                )
                            )
                        )
                )
                // The box's BottomStart alignment puts the text inside the solid lower band.
                Text(
                    modifier = Modifier.padding(start = 15.dp, bottom = 15.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    text = title
                )
            }
        }
    } else {
        // With no fixed height, a blank title shrinks this row to its 16dp padding on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title.isNotBlank()) {
                Text(
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                    text = title
                )
            }
        }
    }
}

/**
 * Renders the header in light and dark mode inside MoovTheme, which supplies the MaterialTheme
 * colors.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    Header(
        title = "Title",
    )
}
