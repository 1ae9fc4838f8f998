/*
 * Draws a white pill button with a single-line label. WhiteTextButtonContent calls it by position
 * with a full-width modifier, the text and an empty click.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier

/**
 * 白色文字按钮样板 — 全宽、文字 "Text"、空点击。
 */
@Composable
fun WhiteTextButtonContent() {
    WhiteTextButton(
        Modifier.fillMaxWidth(),
        "Text",
        {},
    )
}

/**
 * White pill button with a one-line label in the theme's primary colour.
 */
@Composable
fun WhiteTextButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Only containerColor is overridden. The label sets its own primary colour, so the button's
    // content colour does not reach the text.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
    ) {
        // One line with an ellipsis stops long text from wrapping. The 8dp side padding adds to
        // Button's default content padding.
        Text(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            text = text,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
