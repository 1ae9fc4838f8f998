/*
 * Holds one composable lambda that renders InfoBar with fixed placeholder title and subtitle
 * strings.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.model.InfoBarUiState

public object ComposableSingletonsInfoBarKt {
  /**
   * Internal use only
   */
  internal val sampleInfoBar: @Composable () -> Unit = {
    InfoBar(uiState = InfoBarUiState(title = "Title", subtitle = "Subtitle"))
  }
}
