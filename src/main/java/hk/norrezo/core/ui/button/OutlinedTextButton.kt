package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 描边文字按钮样板 — 全宽、文字 "Text"、空点击。
 */
@Composable
fun OutlinedTextButtonContent() {
    // The click handler is empty and the label is fixed, so this only shows the button's look.
    OutlinedTextButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text",
        onClick = {},
    )
}
