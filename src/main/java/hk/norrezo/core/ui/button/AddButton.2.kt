package hk.norrezo.core.ui.button

import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * 添加按钮的图标内容 — Add 图标，onSurface 着色。
 */
@Composable
fun AddButtonContent() {
    // contentDescription is null, so screen readers skip the icon; any label must come from the
    // enclosing button.
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.Filled.Add,
        contentDescription = null,
        tint = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
    )
}
