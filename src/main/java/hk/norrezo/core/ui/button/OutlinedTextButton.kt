/*
 * Draws a pill-shaped outlined button whose border and label share one colour, by default the
 * theme's primary. OutlinedTextButton wraps a Material OutlinedButton with a transparent container
 * and zero content padding, then adds 8dp of horizontal padding back on the label only.
 * OutlinedTextButtonContent and the light and dark previews call it with fixed sample values.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * 描边文字按钮样板 — 全宽、文字 "Text"、空点击。
 */
@Composable
fun OutlinedTextButtonContent() {
    OutlinedTextButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Text",
        onClick = {},
    )
}

@Composable
fun OutlinedTextButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    shape: Shape = CircleShape,
    fontSize: TextUnit = 16.sp,
) {
    // With contentPadding at zero, the only inset left is the 8dp on the Text, so a narrow button
    // still has room for its label.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = color,
        ),
        border = BorderStroke(1.dp, color),
        // Remove paddings in Outline button
        contentPadding = PaddingValues(0.dp)
    ) {
        // contentModifier comes before the padding, so the caller's sizing applies outside the 8dp
        // inset. One line with an ellipsis stops a long label from making the button taller.
        Text(
            modifier = contentModifier.padding(start = 8.dp, end = 8.dp),
            text = text,
            color = color,
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    ThemeM3 {
        OutlinedTextButton(
            text = "",
            onClick = {}
        )
    }
}
