/*
 * Draws an overflow button: MoreButton puts MoreButtonContent inside a Material IconButton. The
 * caller's modifier and click handler go to the button, not the icon, so the icon keeps its own
 * size and faded tint.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.icon.MoreIcon

/**
 * 更多按钮内容 — 22dp 的 More 图标，onSurface 30% 透明度。
 */
@Composable
fun MoreButtonContent() {
    MoreIcon(
        Modifier.size(22.dp),
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f),
    )
}

/**
 * 40dp-style overflow button showing MoreButtonContent.
 */
@Composable
fun MoreButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        MoreButtonContent()
    }
}
