/*
 * Shares one lambda that draws Material 3's default bottom-sheet drag handle.
 */
package hk.norrezo.core.ui.bottomsheet

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object ComposableSingletonsBottomSheetKt {
  internal val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }
}
