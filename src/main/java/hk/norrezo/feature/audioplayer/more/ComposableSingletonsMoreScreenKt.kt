/*
 * Holds one cached composable lambda that renders MoreScreen with fixed sample data and no
 * lyric-snap handler.
 */
package hk.norrezo.feature.audioplayer.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.core.ui.icon.QualitiesIconUiState

private val cachedSampleMoreScreen: @Composable () -> Unit = composableLambdaInstance(
  key = -1168532072,
  tracked = false,
  block =
    @Composable {
      MoreScreen(
        uiState = MoreUiState(
          title = "與我無關",
          subtitle = "MC 張天賦",
          qualitiesIconUiState = QualitiesIconUiState.SupportBoth,
        ),
        onLyricSnapClick = null,
      )
    },
) as @Composable () -> Unit

/**
 * The getter hands back that cached instance, so every read returns the same lambda.
 */
internal val sampleMoreScreen: @Composable () -> Unit
get() = cachedSampleMoreScreen
