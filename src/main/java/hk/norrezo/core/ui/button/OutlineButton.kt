/*
 * Builds a pill-shaped outlined button with one line of text, plus a smaller preset for menu
 * actions. MenuActionButton sets only the text padding and font size, and passes everything else
 * to OutlineButton, which wraps OutlinedButton.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MenuActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The 12.dp horizontal padding adds to the 8.dp that OutlineButton always puts on the text.
    // That gives 20.dp on each side, with 4.dp above and below.
    OutlineButton(
        modifier = modifier,
        text = text,
        modifierText = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        onClick = onClick,
        fontSize = 12.sp
    )
}


/**
 * One color drives the border, content and text, and the background stays transparent.
 * contentPadding is zero, so all spacing comes from modifierText and the extra text padding.
 */
@Composable
fun OutlineButton(
    modifier: Modifier = Modifier,
    modifierText: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = MaterialTheme.colors.primary,
    shape: Shape = CircleShape,
    fontSize: TextUnit = 16.sp,
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    shape = shape,
    border = BorderStroke(1.dp, color),
    colors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = color
    ),
    contentPadding = PaddingValues(0.dp)
) {
    // maxLines of 1 with an ellipsis keeps long labels from adding lines to the button.
    Text(
        text = text,
        modifier = modifierText.padding(horizontal = 8.dp),
        color = color,
        fontSize = fontSize,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
