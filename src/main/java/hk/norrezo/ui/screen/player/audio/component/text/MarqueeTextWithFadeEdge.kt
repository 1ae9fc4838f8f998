/*
 * Renders one line of text that scrolls sideways when it is too long, with both side edges faded
 * to transparent. basicMarquee moves the text inside the composable's bounds. The outer
 * drawWithContent then draws that scrolled content and masks two thin edge strips with DstIn
 * gradients. The offscreen graphicsLayer makes the mask act only on this text's own pixels, so the
 * faded edges show the background rather than clearing it.
 */
package hk.norrezo.ui.screen.player.audio.component.text

import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun MarqueeTextWithFadeEdge(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) {
    // This is the width of each faded edge. It is kept in dp and turned into pixels inside the
    // draw scope, where density is known, so the fade looks the same width on any screen.
    val fadePx = 2.dp
    // Scrolling starts after a 3 s pause and repeats Int.MAX_VALUE times, with 80 dp of gap before
    // the text comes round again. Because basicMarquee sits after the fade modifiers, the fade
    // stays fixed at the edges while the text moves under it.
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis, // Text not fit will have `...`
        maxLines = 1,
        modifier = modifier
            .graphicsLayer {
                compositingStrategy = CompositingStrategy.Offscreen
            }
            .drawWithContent {
                // The text must be drawn first, so the DstIn rects below have destination pixels
                // to mask.
                drawContent()

                val fadePxValue = fadePx.toPx()
                val h = size.height

                // In the left strip, alpha rises from 0 at x = 0 to 1 at fadePxValue; at density 3
                // that is 6 px.
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startX = 0f,
                        endX = fadePxValue
                    ),
                    topLeft = Offset(0f, 0f),
                    size = Size(fadePxValue, h),
                    blendMode = BlendMode.DstIn
                )

                // The right strip mirrors the left: it is transparent at the right edge and fully
                // opaque at size.width minus fadePxValue.
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startX = size.width,
                        endX = size.width - fadePxValue
                    ),
                    topLeft = Offset(x = size.width - fadePxValue, y = 0f),
                    size = Size(fadePxValue, h),
                    blendMode = BlendMode.DstIn
                )
            }
            .basicMarquee(
                iterations = Int.MAX_VALUE,
                initialDelayMillis = 3_000,
                spacing = MarqueeSpacing(80.dp)
            )
    )
}
