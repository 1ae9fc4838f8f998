/*
 * Keeps reusable composable lambdas for the button bar: a sample ButtonBar plus previous and next
 * icons, each drawn at 38 dp from a drawable resource. Unlike the bottom function bar sample, this
 * one passes only a PlayControlUiState built entirely from defaults, so the enabled flag is
 * whatever that default is.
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
 * The icon lambdas use Color.Unspecified to keep the drawable's own colours, and their null
 * contentDescription leaves them unlabelled for accessibility services.
 */
public object ComposableSingletonsButtonBarKt {
  /**
   * Internal use only
   */
  internal val sampleButtonBar: @Composable () -> Unit = {
    ButtonBar(
      modifier = Modifier.fillMaxWidth(),
      uiState = AudioPlayerUiState.PlayControlUiState(),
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
