package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 红色按钮样板 — 宽 100dp、文字 "Text"、空点击。
 */
@Composable
fun RedButtonContent() {
    // 第二个参数使用默认值
    RedButton(
        Modifier.width(100.dp),
        onClick = {},
        text = "Text",
    )
}

/**
 * The false given as the second positional argument shows the disabled style; the other sample
 * leaves that parameter at its default.
 */
@Composable
fun RedButtonDisabledContent() {
    // 第二个参数显式传入 false
    RedButton(
        Modifier.width(100.dp),
        false,
        {},
        "Text",
    )
}
