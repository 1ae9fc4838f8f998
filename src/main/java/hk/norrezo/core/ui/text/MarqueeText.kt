package hk.norrezo.core.ui.text

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One line of text that scrolls sideways when it is wider than its space; both ends fade into
 * gradientEdgeColor, so a transparent edge just lets the text run out.
 */
@Composable
fun MarqueeText(
    text: String,
    modifier: Modifier = Modifier,
    gradientEdgeColor: Color = Color.White,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Box(modifier = modifier) {
        // basicMarquee scrolls only when the text is wider than the Box. maxLines 1 keeps the text
        // on one line so its full width is measured.
        Text(
            text = text,
            modifier = Modifier.basicMarquee(),
            color = color,
            maxLines = 1,
            overflow = overflow,
        )
        // Both 8dp strips are drawn after the text, so they lie on top of it.
        val edge = 8.dp
        // The start strip runs from the edge colour to transparent inwards. The end strip below
        // mirrors it.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(edge)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(gradientEdgeColor, Color.Transparent))),
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(edge)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(Color.Transparent, gradientEdgeColor))),
        )
    }
}
