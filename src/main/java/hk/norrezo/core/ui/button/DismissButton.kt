package hk.norrezo.core.ui.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.icon.CloseIcon

/**
 * 关闭按钮内容 — 圆形边框 + 居中的关闭图标。
 */
@Composable
fun DismissButtonContent() {
    // 圆径 30dp, 线宽 1dp, 颜色 0x80EFEFEF (半透明)
    // 中心 24dp Close 图标
    Box(
        modifier = Modifier.size(30.dp).border(1.dp, Color(0x80EFEFEF), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon reuses the 0x80EFEFEF border colour, so ring and cross fade alike; 24dp inside
        // 30dp leaves 3dp on each side.
        CloseIcon(Modifier.size(24.dp), Color(0x80EFEFEF))
    }
}

/**
 * Close button of a dialog: DismissButtonContent as a tappable icon button.
 */
@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        DismissButtonContent()
    }
}
