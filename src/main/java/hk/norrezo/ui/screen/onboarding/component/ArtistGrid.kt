/*
 * Draws an artist grid tile and, when showOverlay is true, lays a translucent circle with a tick
 * over it to mark it. The tile's Click-taking callback is reduced to the caller's parameterless
 * onClick.
 */
package hk.norrezo.ui.screen.onboarding.component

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.ui.grid.GridItem

@Composable
fun ArtistGrid(
    modifier: Modifier = Modifier,
    uiState: ArtistGridItemUiState,
    showOverlay: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Keying remember on onClick keeps the same wrapper lambda across recompositions until
        // onClick changes, so GridItem is not handed a new callback each time; the Click argument
        // is discarded.
        GridItem(uiState = uiState, onClick = remember(onClick) {
            { _: Click -> onClick() }
        })
        // The overlay is emitted after GridItem inside the same Box, so it is drawn on top of the
        // tile and anchored top-start.
        if (showOverlay) {
            Overlay()
        }
    }
}

@Composable
private fun Overlay() {
    Box(modifier = Modifier.fillMaxSize()) {
        // Full width plus a 1:1 aspect ratio makes the circle as tall as it is wide, starting from
        // the top edge; the 0x80 alpha byte gives roughly half opacity.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(Color(0x8060C7BA)),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services treat the tick as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_tick),
                contentDescription = null,
                modifier = Modifier.padding(1.dp).size(46.dp, 46.dp),
                tint = Color.White
            )
        }
    }
}
