/*
 * Shows a genre title in a header whose layout depends on the window width class read from
 * LocalWindowSizeProvider. At compact width it reserves a wide box and draws the title at its
 * bottom-start over a gradient that fades into the surface color. At medium or larger widths it is
 * a padded row with the title vertically centered and no gradient. A blank title leaves the box or
 * row empty but still sized. A private preview renders it in light and dark themes.
 */
package hk.norrezo.feature.profile.library.genre.component

import android.content.res.Configuration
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
    title: String,
) {
    val windowSizeProvider = LocalWindowSizeProvider.current
    // Only Compact takes the tall box layout, so both Medium and Expanded use the row branch
    // below.
    val isCompact = windowSizeProvider.widthSizeClass == WindowWidthSizeClass.Compact

    if (isCompact) {
        // Height is width divided by 1.25, so a 400dp-wide screen gets a 320dp-tall box, even when
        // the title is blank.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.25f),
            contentAlignment = Alignment.BottomStart,
        ) {
            if (title.isNotBlank()) {
                // Drawn before the Text so it sits beneath it; the box is clear down to 60% of its
                // height and reaches the surface color at 90%, which in a 320dp box is from 192dp
                // to 288dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.6f to Color.Transparent,
                                0.9f to MaterialTheme.colorScheme.surface,
                            )
                        )
                )
                Text(
                    modifier = Modifier.padding(
                        start = 15.dp,
                        bottom = 15.dp,
                    ),
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    } else {
        // Large or Medium
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a blank title the row still takes its 16dp padding on every side.
            if (title.isNotBlank()) {
                Text(
                    modifier = Modifier,
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Header(title = "stringResource.music")
    }
}
