/*
 * Draws the header of the annual profile screen in one of two layouts, picked by the window width
 * class. The compact layout has a fixed-ratio box where the title and subtitle sit over a gradient
 * that fades into the surface colour. The wider layout shows the title as plain text. Both layouts
 * put the same optional download, star and shuffle buttons in a row. Each button only passes an
 * AnnualClick value to the caller's onClick, so the composable keeps no remembered state and
 * everything it shows comes from uiState.
 */
package hk.norrezo.ui.screen.profile.annual.component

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
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.annual.AnnualClick
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

/**
 * Visibility of every part is driven by uiState flags and text. With the default no-op onClick,
 * the buttons still render but their taps do nothing.
 */
@Composable
internal fun Header(
    uiState: AnnualUiState.HeaderUiState,
    onClick: (Click) -> Unit = {},
) {
    val windowSizeProvider = LocalWindowSizeProvider.current

    // Only Compact width gets the hero box with gradient and subtitle. Every other width class
    // falls through to the plainer else branch.
    if (windowSizeProvider.widthSizeClass == WindowWidthSizeClass.Compact) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The aspectRatio of 1.25 sets the height to width divided by 1.25, so a 360dp wide
            // screen gets a 288dp tall box. BottomStart alignment places the title block at its
            // lower edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f),
                contentAlignment = Alignment.BottomStart
            ) {
                // A blank title leaves this box empty, but the box still takes its full ratio
                // height above the buttons.
                if (uiState.title.isNotBlank() == true) {
                    // Drawn before the text Column so it stays behind it. It is transparent for
                    // the top 60% of the height, blends to the surface colour by 90%, and stays
                    // that colour to the bottom edge.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    colorStops = arrayOf(
                                        0.6f to Color.Transparent,
                                        0.9f to MaterialTheme.colorScheme.surface, // 漸層顏色，根據需求自行調整
                                    )
                                )
                            )
                    )
                    Column(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = multiLanguageResource(uiState.title),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 25.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 2.sp,
                        )
                        Spacer(Modifier.size(4.dp))
                        // The subtitle may be null. Null or blank falls back to the fixed string
                        // "MOOV User", so this line is never empty in the compact layout.
                        Text(
                            text = if (uiState.subtitle?.isNotBlank() == true) uiState.subtitle else "MOOV User",
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                        )
                    }
                }
            }
            // The surface background matches the gradient's final colour, so the button row reads
            // as part of the same block. A top padding of 0 keeps the row tight under the title.
            Box(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (uiState.downloadEnabled) {
                        DownloadButton {
                            onClick(AnnualClick.Download)
                        }
                        // The 10dp gap is added only together with the download button, so a
                        // hidden download button leaves no leading space.
                        Spacer(Modifier.size(10.dp))
                    }
                    if (uiState.favouriteEnabled) {
                        StarButton(true) {
                            onClick(AnnualClick.Favourite)
                        }
                    }

                    // The weighted spacer takes the leftover width, which pushes the shuffle
                    // button to the far end of the row.
                    Spacer(Modifier.weight(1f))

                    if (uiState.shuffleEnabled) {
                        ShuffleButton {
                            onClick(AnnualClick.Shuffle)
                        }
                    }
                }
            }
        }
    } else {
        // The wide layout has no hero box, no gradient and no subtitle, and its title has no
        // letter spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (uiState.title.isNotBlank() == true) {
                Text(
                    text = multiLanguageResource(uiState.title),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // This 16dp gap is added even when the title is blank, so the buttons always sit below
            // some space.
            Spacer(Modifier.size(16.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (uiState.downloadEnabled) {
                    DownloadButton {
                        onClick(AnnualClick.Download)
                    }
                    Spacer(Modifier.size(10.dp))
                }
                if (uiState.favouriteEnabled) {
                    StarButton(true) {
                        onClick(AnnualClick.Favourite)
                    }
                }

                Spacer(Modifier.weight(1f))

                if (uiState.shuffleEnabled) {
                    ShuffleButton {
                        onClick(AnnualClick.Shuffle)
                    }
                }
            }
        }
    }
}

/**
 * Renders the header with every flag on, once in light mode and once in night mode, inside
 * MoovTheme so the colour scheme lookups resolve.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Header(
            uiState = AnnualUiState.HeaderUiState(
                title = "Moov",
                subtitle = "MOOV User",
                favouriteEnabled = true,
                downloadEnabled = true,
                shuffleEnabled = true,
            ),
        ) {}
    }
}
