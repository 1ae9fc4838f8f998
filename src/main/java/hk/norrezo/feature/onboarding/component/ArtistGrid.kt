/*
 * Shows an artist tile and, when it is selected, draws a circular tick badge over it. The Box
 * stacks the overlay after the tile, so it paints on top. Taps on the tile go straight to the
 * caller's onClick, and the caller owns the selected flag.
 */
package hk.norrezo.feature.onboarding.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.grid.GridItem
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.R

@Composable
fun ArtistGrid(
    modifier: Modifier = Modifier,
    uiState: GridItemUiState.Artist,
    selected: Boolean, onClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Selection is not toggled here, so the caller must flip `selected` for the badge to
        // appear or disappear.
        GridItem(uiState) { onClick() }
        if (selected) {
            Overlay()
        }
    }
}

@Composable
private fun Overlay() = Box(
    modifier = Modifier
        .fillMaxSize()
        .padding(8.dp),
    contentAlignment = Alignment.TopStart,
) {
    // fillMaxWidth with aspectRatio(1f) makes a square as wide as the padded area, then clips it
    // to a circle. For example, a 100dp-wide tile gives an 84dp circle after 8dp padding on each
    // side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(Color(0x8060C7BA)),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription marks the tick as decorative for accessibility services.
        Icon(
            modifier = Modifier
                .padding(1.dp)
                .size(46.dp),
            painter = painterResource(R.drawable.ic_tick),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
