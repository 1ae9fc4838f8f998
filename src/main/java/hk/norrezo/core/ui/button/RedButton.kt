/*
 * Draws a pill-shaped button filled with the theme's error colour and a white text label.
 * RedButton builds it on FilledIconButton: the fill is the error colour when enabled and the error
 * colour at 20% alpha when disabled. The sample composables and previews show both states.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.ui.theme.ThemeM3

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
 * Same as RedButtonContent, but enabled is passed as false by position. The parameter order
 * modifier, enabled, onClick, text must stay fixed, or this call breaks.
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

@Composable
fun RedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    text: String,
) {
    // A 100dp corner radius fully rounds the ends of any button up to 200dp tall. The label stays
    // white in both states.
    FilledIconButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        shape = RoundedCornerShape(100.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.error,
            disabledContainerColor = MaterialTheme.colorScheme.error.copy(0.2f),
        ),
        content = {
            Text(
                text = text,
                color = Color.White,
            )
        },
    )
}

@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun PreviewEnable() {
    ThemeM3 {
        RedButton(onClick = {}, text = "")
    }
}

@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun PreviewDisable() {
    ThemeM3 {
        RedButton(onClick = {}, enabled = false, text = "")
    }
}
