/*
 * Holds ready-made composable content as values of type @Composable () -> Unit: a full-width
 * ButtonBar built from a default ButtonBarUiState, and 38 dp icons from the player's previous and
 * next drawables, each usable wherever such content is accepted.
 */
package hk.norrezo.feature.audioplayer.component.control

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.ButtonBarUiState

internal val buttonBarWithDefaultState = @Composable {
    ButtonBar(
        modifier = Modifier.fillMaxWidth(),
        uiState = ButtonBarUiState(),
    )
}

internal val buttonBarPreviousIcon = @Composable {
    // Color.Unspecified keeps the drawable's own colors, and a null content description makes
    // screen readers skip the icon.
    Icon(
        painter = painterResource(R.drawable.ic_player_previous),
        contentDescription = null,
        modifier = Modifier.size(38.dp),
        tint = Color.Unspecified
    )
}

internal val buttonBarNextIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null,
        modifier = Modifier.size(38.dp),
        tint = Color.Unspecified
    )
}
