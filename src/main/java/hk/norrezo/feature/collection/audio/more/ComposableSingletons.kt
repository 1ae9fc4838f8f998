package hk.norrezo.feature.collection.audio.more

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda reused across compositions instead of a new one each time.
 */
internal object `ComposableSingletons$AudioMoreScreenKt` {
  // Screen rendered with the default state
  val defaultAudioMoreScreen: @Composable () -> Unit = {
    AudioMoreScreen(AudioMoreUiState())
  }
}
