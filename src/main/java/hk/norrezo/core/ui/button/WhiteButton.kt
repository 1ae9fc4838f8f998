/*
 * Draws a pill-shaped button with a white background and a single-line label in the theme's
 * primary colour.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun WhiteButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The caller's modifier goes on the button itself, while the label inside keeps its own fixed
    // 8dp horizontal padding.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
    ) {
        // Long labels stay on one line and end in an ellipsis instead of making the button taller.
        Text(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            text = text,
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
