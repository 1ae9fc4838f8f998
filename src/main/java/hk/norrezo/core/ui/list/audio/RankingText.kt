/*
 * Shows a list position as a bold italic number centred in a fixed 36 dp box, tinted gold, silver
 * or bronze for places 1 to 3 and defaultColor for any other number. A null ranking draws no
 * number, only an 8 dp spacer.
 */
package hk.norrezo.core.ui.list.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

@Composable
fun RankingText(
    ranking: Int?,
    defaultColor: Color = Color(0xFF555555),
) {
    // Without a rank only an 8 dp gap is left in place of the 36 dp box, so unranked rows give up
    // less width.
    if (ranking == null) {
        Spacer(Modifier.width(8.dp))
    } else {
        // Only the exact values 1, 2 and 3 get medal colours; 0, negative numbers and anything
        // above 3, such as 12, fall through to defaultColor.
        val color = when (ranking) {
            1 -> Color(0xFFEDBB39) // Gold
            2 -> Color(0xFFE7E4E4) // Silver
            3 -> Color(0xFFE89B55) // Bronze
            else -> defaultColor // Default color
        }
        // The fixed square keeps numbers of different widths, such as "1" and "10", centred in the
        // same slot.
        Box(
            modifier = Modifier.size(36.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = ranking.toString(),
                style = TextStyle(
                    color = color,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.barlow_semi_condensed_semi_bold_italic)),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
