/*
 * Renders a tappable row for the player's audio quality. QualityButton crossfades between the
 * content for the old and new uiState whenever the state changes, and it attaches the click
 * handler around that animated content. Body lays out one row: an optional download icon, the
 * caller-supplied quality icon and a dropdown arrow, with fixed gaps so the row keeps the same
 * width. The preview renders sample buttons inside MoovTheme.
 */
package hk.norrezo.ui.screen.player.audio.component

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState

/**
 * Body always takes the same width: 8 + 20 + 46 + 16 + 12 = 102dp, whatever the value of download.
 */
@Composable
internal fun Body(
    icon: Painter,
    download: Boolean,
    color: Color = Color.Unspecified
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Spacer(modifier = Modifier.width(8.dp))
        // The slot stays 20dp even when the download icon is hidden, so the quality icon never
        // shifts sideways when download changes.
        Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
            // When download is false the Box still measures 20dp and is simply left empty.
            if (download) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .size(20.dp, 20.dp),
                    tint = Color.Unspecified,
                )
            }
        }

        // Only this icon uses the caller's tint. The download icon and the arrow pass
        // Color.Unspecified, so they keep the drawable's own colors.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(46.dp, 20.dp),
            tint = color,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Here the padding comes after the size, so the slot stays 12x10dp and the arrow is drawn
        // at 10x8dp inside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_dropdown),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp, 10.dp)
                .padding(1.dp),
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun QualityButton(
    modifier: Modifier = Modifier,
    uiState: QualityBarUiState,
    onClick: () -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Crossfade compares states with equals, so passing an equal QualityBarUiState does not
        // restart the fade. The click modifier is on the Crossfade, not on the outer Box, so only
        // the 20dp-high content area responds to taps, even if the caller's modifier makes the Box
        // larger.
        Crossfade(
            targetState = uiState,
            modifier = Modifier
                .height(20.dp)
                .throttleClickable(onClick = onClick),
            label = "cross_fade",
        ) { target ->
            qualityBarContent(target)
        }
    }
}


@Preview
@Composable
private fun Preview() {
    // The preview is wrapped in MoovTheme so the buttons render with the app theme instead of the
    // defaults.
    MoovTheme {
        previewQualityButtonsWithColor()
    }
}
