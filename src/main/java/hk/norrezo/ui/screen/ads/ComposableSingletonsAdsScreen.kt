package hk.norrezo.ui.screen.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import hk.norrezo.core.ui.icon.CloseIcon

// Semi-transparent light close icon
val closeIconContent: @Composable () -> Unit = {
  CloseIcon(color = Color(0x80EFEFEF))
}
