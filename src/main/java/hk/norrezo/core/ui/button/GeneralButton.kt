/*
 * Renders a Material 3 button with a rounded shape and a single padded text label, letting callers
 * override the container color, the text color and the corner radius. The default radius of 100.dp
 * is large enough to give typical button heights fully round ends.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GeneralButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentColor: Color = Color.White,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    cornerRadius: Dp = 100.dp,
    text: String
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.run {
                // Adds 8.dp on each side of the label, on top of the button's own content padding.
                padding(start = 8.dp, end = 8.dp)
            },
            fontSize = 16.sp,
            color = contentColor
        )
    }
}
