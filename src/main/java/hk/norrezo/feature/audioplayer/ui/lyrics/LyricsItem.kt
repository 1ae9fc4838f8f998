/*
 * Draws one lyric line as centered, full-width text with a soft drop shadow. The line is dimmed
 * unless it is the target. Both kinds use fontStyle.fontColor.selected, so they differ only in
 * opacity.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun LyricsItem(
    modifier: Modifier = Modifier,
    text: String,
    fontStyle: LyricsUiState.FontStyle,
    target: Boolean = false
) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .then(if (target) Modifier else Modifier.alpha(0.6f))
            .padding(start = 16.dp, end = 16.dp),
        text = text,
        color = fontStyle.fontColor.selected,
        fontSize = fontStyle.fontSize.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = LocalTextStyle.current.copy(
            shadow = Shadow(
                color = Color(0x20000000),
                offset = Offset(4f, 4f),
                blurRadius = 4f,
            )
        ),
    )
}
