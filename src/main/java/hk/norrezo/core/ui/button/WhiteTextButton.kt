package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 白色文字按钮样板 — 全宽、文字 "Text"、空点击。
 */
@Composable
fun WhiteTextButtonContent() {
    // The arguments are positional, so their order must match WhiteTextButton's parameters.
    WhiteTextButton(
        Modifier.fillMaxWidth(),
        "Text",
        {},
    )
}
