/*
 * Draws one centered lyric line that switches between a highlighted look and a dimmed look.
 * LyricsItem stacks an invisible full-size copy of the text under an AnimatedContent keyed on
 * selected. The hidden copy sets the box height, and the visible copy is swapped with no
 * transition. TextItem holds the shared styling: medium weight, centered text, 16dp side padding,
 * a faint shadow and a line height equal to the font size.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import androidx.compose.animation.AnimatedContent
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
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState.FontStyle

@Composable
fun LyricsItem(
    modifier: Modifier = Modifier,
    text: String,
    fontStyle: FontStyle,
    selected: Boolean = false,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 为了多文字换行时得到原始高度并撑大外层
        TextItem(
            text = text,
            color = Color.Black,
            alpha = 0f,
            scale = 1f,
            fontSize = fontStyle.fontSize.sp,
        )
        // Both transitions are None, so a change in selected swaps the two looks without any fade
        // or slide.
        AnimatedContent(
            targetState = selected,
            transitionSpec = {
                val enter = EnterTransition.None
                val exit = ExitTransition.None
                enter.togetherWith(exit)
            },
            label = "fontSizeAndAlpha"
        ) {
            if (it) {
                TextItem(
                    text = text,
                    color = fontStyle.fontColor.selected,
                    alpha = 1f,
                    scale = 1f,
                    fontSize = fontStyle.fontSize.sp,
                )
            } else {
                // Unselected text is drawn at 60% opacity and scaled to 0.8. Scale only changes
                // drawing, not measurement, so the line looks smaller but the Box keeps the full
                // height set by the hidden copy.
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

@Composable
private fun TextItem(
    text: String,
    color: Color,
    alpha: Float,
    scale: Float,
    fontSize: TextUnit
) {
    // Alpha and scale come before padding in the chain, so they apply to the padded area as a
    // whole, and scaling shrinks the text toward the center. Setting lineHeight to fontSize packs
    // wrapped lines tightly; for example, 20sp text gets 20sp line spacing.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .scale(scale)
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        text = text,
        color = color,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = LocalTextStyle.current.copy(
            fontSize = fontSize,
            shadow = Shadow(
                color = Color(0x20000000),
                offset = Offset(4f, 4f),
                blurRadius = 4f
            ),
            lineHeight = fontSize,
        ),
    )
}
