package hk.norrezo.core.ui.button

import androidx.compose.runtime.Composable

/**
 * 收藏星标按钮样板 — 第一个参数使用默认值、空点击。
 */
@Composable
fun StarButtonContent() {
    // The trailing lambda is an empty click handler; no Modifier is passed.
    StarButton {}
}
