/*
 * Holds mutable, internal composable lambdas for the mini player. Two of them render
 * MiniPlayerCompat or MiniPlayerExpand with a default MiniPlayerUiState, and the other two draw
 * the 20 dp next icon. Because they are vars, code in this module can replace any of them.
 */
package hk.norrezo.feature.audioplayer.mini

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R

/**
 * ComposableSingletons for MiniPlayerScreen
 */
object ComposableSingletons {
    /**
     * Every run of this lambda builds a fresh default MiniPlayerUiState, so no caller-supplied
     * state reaches it.
     */
    internal var compatMiniPlayer: @Composable () -> Unit = { MiniPlayerCompat(MiniPlayerUiState()) }
    /**
     * Color.Unspecified applies no tint, so the drawable keeps its own colors.
     */
    internal var compatNextIcon: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_player_next), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Unspecified) }
    internal var expandedMiniPlayer: @Composable () -> Unit = { MiniPlayerExpand(MiniPlayerUiState()) }
    /**
     * This holds the same next icon as compatNextIcon, kept as its own instance.
     */
    internal var expandedNextIcon: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_player_next), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Unspecified) }
}
