/*
 * Draws one lyric line as centred text. It is dimmed to 60% opacity and shrunk to 80% when not
 * selected, and shown at full opacity and size in the selected colour when selected. A transparent
 * copy sits beneath an AnimatedContent keyed on isSelected, and the switch between states has no
 * animation. Every copy goes through TextItem, which applies the shared size, shadow, weight and
 * padding.
 */
package hk.norrezo.feature.audioplayer.component.lyrics

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.model.font.FontStyle

@Composable
fun LyricsItem(
    modifier: Modifier = Modifier,
    text: String,
    fontStyle: FontStyle,
    isSelected: Boolean = false,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Invisible copy of the text that gives the box its size
        TextItem(
            text = text,
            color = Color.Black,
            alpha = 0f,
            scale = 1f,
            fontSize = fontStyle.fontSize.sp,
        )
        // Toggling isSelected replaces one TextItem with the other, and noTransition makes that
        // swap immediate rather than faded.
        AnimatedContent(
            targetState = isSelected,
            transitionSpec = { noTransition(this) },
            label = "fontSizeAndAlpha",
        ) { selected ->
            if (selected) {
                TextItem(
                    text = text,
                    color = fontStyle.fontColor.selected,
                    alpha = 1f,
                    scale = 1f,
                    fontSize = fontStyle.fontSize.sp,
                )
            } else {
                // Scale only changes drawing, not layout, so the unselected line keeps its
                // measured height and nearby lines don't shift when selection changes.
                TextItem(
                    text = text,
                    color = fontStyle.fontColor.normal,
                    alpha = 0.6f,
                    scale = 0.8f,
                    fontSize = fontStyle.fontSize.sp,
                )
            }
        }
    }
}

/**
 * The scope is not read; pairing None with None gives a ContentTransform that swaps content with
 * no animation.
 */
private fun noTransition(scope: AnimatedContentTransitionScope<*>): ContentTransform = (EnterTransition.None togetherWith ExitTransition.None)

@Composable
private fun TextItem(text: String, color: Color, alpha: Float, scale: Float, fontSize: TextUnit) {
    // A lineHeight equal to fontSize packs wrapped lines tightly, so 20 sp text gets 20 sp per
    // line; the shadow is drawn 4 px right and down.
    val textStyle = LocalTextStyle.current.copy(fontSize = fontSize, shadow = Shadow(color = Color(0x20000000), offset = Offset(4f, 4f), blurRadius = 4f), lineHeight = fontSize)
    // Alpha and scale come before padding in the chain, so the 16 dp side padding is scaled along
    // with the text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .scale(scale)
            .padding(start = 16.dp, end = 16.dp),
        text = text,
        color = color,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = textStyle,
    )
}
