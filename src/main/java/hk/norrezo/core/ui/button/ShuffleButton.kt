package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 随机播放按钮样板 — 全宽、空点击。
 */
@Composable
fun ShuffleButtonContent() {
    // The trailing lambda is the click handler; here it does nothing.
    ShuffleButton(Modifier.fillMaxWidth()) {}
}
