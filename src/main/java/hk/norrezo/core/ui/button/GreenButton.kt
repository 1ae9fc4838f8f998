/*
 * Renders a rounded Material 3 button holding an optional leading icon and a one-line text label,
 * with caller control over elevation, enabled state, font size and colors. The icon and the label
 * share contentColor, so both always draw in the same tint. The container color, elevation and
 * enabled flag are passed straight through to the underlying Button. The corner radius is fixed at
 * 100.dp here, unlike GeneralButton, where the caller can set it.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GreenButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    painter: Painter? = null,
    text: String,
    contentColor: Color = Color.White,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    enabled: Boolean = true,
    fontSize: TextUnit = 16.sp,
    containerColor: Color = Color.Unspecified,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        elevation = elevation,
        enabled = enabled,
    ) {
        // The icon is drawn only when a painter is given; otherwise the label is the only content.
        if (painter != null) {
            Icon(
                painter = painter,
                modifier = Modifier.run {
                    size(30.dp, 30.dp)
                },
                contentDescription = null,
                tint = contentColor
            )
        }
        // maxLines = 1 keeps the label on one line, so a long label is cut off rather than making
        // the button taller.
        Text(
            text = text,
            modifier = Modifier.run {
                padding(start = 8.dp, end = 8.dp)
            },
            fontSize = fontSize,
            color = contentColor,
            maxLines = 1
        )
    }
}
