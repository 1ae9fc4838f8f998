/*
 * Keeps reusable composable lambdas for the bottom function bar: a sample bar and the previous and
 * next icons. The sample builds a full AudioPlayerUiState whose only explicit setting is play
 * controls with enabled = true, so every other field keeps its default. Both icons are loaded from
 * drawable resources at 38 dp.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R

/**
 * Each lambda is a val on a singleton object, so one instance is created once and reused wherever
 * it is called. The icons use Color.Unspecified so the drawable's own colours show untinted, and
 * contentDescription is null, so accessibility services get no label.
 */
public object ComposableSingletonsBottomFunctionBarKt {
  /**
   * Internal use only
   */
  internal val sampleBottomFunctionBar: @Composable () -> Unit = {
    BottomFunctionBar(
      modifier = Modifier.fillMaxWidth(),
      uiState = AudioPlayerUiState(
        playControlUiState = AudioPlayerUiState.PlayControlUiState(enabled = true)
      ),
    )
  }
  /**
   * Internal use only
   */
  internal val previousIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_player_previous),
        contentDescription = null, modifier = Modifier.size(38.dp), tint =
        Color.Unspecified)
  }
  /**
   * Internal use only
   */
  internal val nextIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null, modifier = Modifier.size(38.dp), tint =
        Color.Unspecified)
  }
}
