/*
 * Shows the current audio quality as a tappable row that cross-fades whenever the quality state
 * changes. QualityButton maps each state to a quality badge and a download flag. The private Body
 * then lays out, in a fixed order, a spacer, an optional download icon, the badge, a gap and a
 * dropdown arrow.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.QualityBarUiState

@Composable
fun QualityButton(
    modifier: Modifier = Modifier,
    uiState: QualityBarUiState,
    onClick: () -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Crossfade fades from the old body to the new one when the state changes. The 20dp height
        // and the click modifier make the whole row the tappable area.
        Crossfade(
            targetState = uiState, label = "cross_fade",
            modifier = Modifier
                .height(20.dp)
                .throttleClickable(
                    onClick = onClick,
                ),
        ) { state ->
            when (state) {
                // Unknown reuses the high-fidelity badge but hides the download icon.
                QualityBarUiState.Unknown -> {
                    Body(painter = painterResource(R.drawable.img_icon_sq_plus), showDownload = false)
                }
                QualityBarUiState.Standard -> {
                    Body(painter = painterResource(R.drawable.img_icon_sq_std), showDownload = true)
                }
                QualityBarUiState.HighFidelity -> {
                    Body(painter = painterResource(R.drawable.img_icon_sq_plus), showDownload = true)
                }
            }
        }
    }
}

@Composable
private fun Body(
    painter: Painter,
    showDownload: Boolean,
    tint: Color = Color.Unspecified,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(8.dp))

        // The 20dp slot is kept even when the download icon is hidden, so the badge does not shift
        // between states. The row totals 8+20+46+16+12 = 102dp wide.
        Box(
            modifier = Modifier
                .size(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (showDownload) {
                // Padding is applied before size, so inside the 20dp slot the icon gets at most
                // 18dp.
                Icon(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 20.dp, height = 20.dp),
                    tint = Color.Unspecified,
                )
            }
        }

        // Only this badge uses the tint parameter; Color.Unspecified leaves the drawable's own
        // colors untouched.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(width = 46.dp, height = 20.dp),
            tint = tint,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // Here size comes first, so the 1dp padding shrinks the arrow's drawn area to 10 by 8dp.
        Icon(
            painter = painterResource(R.drawable.ic_player_dropdown),
            contentDescription = null,
            modifier = Modifier
                .size(width = 12.dp, height = 10.dp)
                .padding(1.dp),
            tint = Color.Unspecified,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MoovTheme {
    }
}
