/*
 * Keeps one reusable composable lambda that draws BottomSheetAutoDownload with no arguments.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.runtime.Composable

object ComposableSingletonsBottomSheetAutoDownloadKt {
  internal val bottomSheetAutoDownload: @Composable () -> Unit = {
    BottomSheetAutoDownload()
  }
}
