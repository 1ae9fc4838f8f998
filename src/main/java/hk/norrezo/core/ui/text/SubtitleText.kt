/*
 * Draws text in fixed subtitle typography: 14sp, light weight, with line height 1.2 times the font
 * size, so about 16.8sp per line.
 */
package hk.norrezo.core.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    align: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Color.Unspecified lets Text fall back to its style or LocalContentColor; by default lines
    // are unlimited, overflow clips and a null align leaves alignment to the style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        textAlign = align,
        lineHeight = 1.2.em,
        overflow = overflow,
        maxLines = maxLines,
    )
}
