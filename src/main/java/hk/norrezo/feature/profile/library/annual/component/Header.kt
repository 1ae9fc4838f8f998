/*
 * Renders the header of an annual library screen from a HeaderUiState, choosing one of two layouts
 * by the current window width class. Wider windows get a plain padded column with the title above
 * an action row. Compact windows get a tall area whose bottom shows the title and subtitle over a
 * fade into the surface color, followed by the same action row on a surface background. Each
 * button only forwards a fixed AnnualClick value to onClick, so the caller handles every action
 * and the header keeps no state of its own.
 */
package hk.norrezo.feature.profile.library.annual.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.feature.profile.library.annual.AnnualClick
import hk.norrezo.feature.profile.library.annual.AnnualUiState

/**
 * Reads only the title, the subtitle and the three enabled flags from the state; onClick defaults
 * to a no-op, so the header can be shown without any handler, as the preview does.
 */
@Composable
fun Header(
    uiState: AnnualUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    val windowSizeProvider = LocalWindowSizeProvider.current

    // The wide layout is held as a composable lambda and invoked in just one branch below, so it
    // composes nothing when the window is compact.
    val column = @Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank title drops the text, but the 16 dp spacer after it still shows, so the
            // action row keeps its top gap.
            if (uiState.title.isNotBlank()) {
                Text(
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    text = uiState.title,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // The weighted spacer before the shuffle button takes all leftover width, pinning
            // shuffle to the right end while download and favourite stay on the left; with both
            // left buttons off, shuffle is still pushed right.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (uiState.downloadEnabled) {
                    // Download button
                    DownloadButton {
                        onClick(AnnualClick.Download)
                    }
                    // The 10 dp gap sits inside the download branch, so it disappears with the
                    // button and favourite then starts at the left edge.
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // The star is always given true, so when shown it looks the same whatever the
                // item's real favourite status.
                if (uiState.favouriteEnabled) {
                    // Favourite button
                    StarButton(
                        true,
                    ) {
                        onClick(AnnualClick.Favourite)
                    }
                }
                // Shuffle button
                Spacer(modifier = Modifier.weight(1f))
                if (uiState.shuffleEnabled) {
                    ShuffleButton {
                        onClick(AnnualClick.Shuffle)
                    }
                }
            }
        }
    }

    // Medium and expanded widths both take the plain layout; only Compact gets the cover-style
    // one.
    if (windowSizeProvider.widthSizeClass != WindowWidthSizeClass.Compact) {
        column()
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Width fills the screen and height follows from the 1.25 ratio, so a 400 dp width
            // gives 320 dp of height; BottomStart puts the title block at the lower left. The box
            // keeps this size even when the title is blank, leaving an empty area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f),
                contentAlignment = Alignment.BottomStart,
            ) {
                if (uiState.title.isNotBlank()) {
                    // The gradient stays transparent down to 60% of the height and reaches the
                    // surface color at 90%; at 320 dp tall that is 192 dp and 288 dp, so the text
                    // near the bottom sits on surface color.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    0.6f to Color.Transparent,
                                    0.9f to MaterialTheme.colorScheme.surface
                                )
                            )
                    )

                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 25.sp,
                            text = uiState.title,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 2.sp,
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        // A null subtitle and a blank one both fall back to a fixed default label,
                        // so this line always shows some text.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            // todo 姓名
                            text = uiState.subtitle?.ifBlank { "MOOV User" } ?: "MOOV User",
                        )
                    }
                }
            }

            // Its surface background matches the gradient's end color, so the cover and the action
            // row meet without a visible edge.
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.TopStart
            ) {
                // Top padding is zero because the title block above already ends with 12 dp of
                // bottom padding.
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    if (uiState.downloadEnabled) {
                        DownloadButton {
                            onClick(AnnualClick.Download)
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    if (uiState.favouriteEnabled) {
                        StarButton(
                            true,
                        ) {
                            onClick(AnnualClick.Favourite)
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    if (uiState.shuffleEnabled) {
                        ShuffleButton {
                            onClick(AnnualClick.Shuffle)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Both previews render the same header, once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // isOfflineDownload is set here but never read by Header; favouriteEnabled and subtitle
        // take the state's defaults.
        val uiState = AnnualUiState.HeaderUiState(
            title = "Rock 2024",
            downloadEnabled = true,
            isOfflineDownload = true,
            shuffleEnabled = true,
        )
        Header(
            uiState = uiState,
        )
    }
}
