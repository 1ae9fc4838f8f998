/*
 * Draws a 50 dp black header strip with rounded top corners. It shows the awards logo at the start
 * and, for rankings 1 through 100, a chart icon with the rank number at the end. Tapping anywhere
 * on the strip calls onClick. A private preview renders it in light and dark mode inside
 * MoovTheme.
 */
package hk.norrezo.feature.awards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme

@Preview(name = "Light")
@Composable
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun MusicAwardsInfoCardHeaderPreview() {
    MoovTheme {
        // Ranking 0 falls outside 1..100, so both previews show only the logo.
        MusicAwardsInfoCardHeader(0)
    }
}


@Composable
fun MusicAwardsInfoCardHeader(ranking: Int = 0, onClick: () -> Unit = {}) {
    // Clip comes before background so the black fill follows the rounded top corners. Clickable
    // comes last, so its ripple is clipped to the same shape.
    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                )
            )
            .background(Color.Black)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart
    ) {

        // Padding comes before size, so the logo keeps its full 168 by 24 dp after a 16 dp start
        // inset, centred vertically in the 50 dp box.
        Image(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(168.dp, 24.dp),
            painter = painterResource(R.drawable.ic_logo_awards),
            contentDescription = null
        )

        // For example, ranking 7 shows the badge, while 0 (the default), 101 and any negative
        // number leave the right side empty.
        if (ranking in 1..100) {

            // The 16 dp end padding keeps the badge off the right edge, matching the logo's start
            // inset.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // An Unspecified tint keeps the chart drawable's own colours instead of the
                // theme's content colour.
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_chart_awards),
                    tint = Color.Unspecified,
                    contentDescription = null
                )

                Spacer(Modifier.size(4.dp))

                // The rank is printed as a plain integer in a fixed gold colour and the bundled
                // condensed font, so MoovTheme typography does not change it.
                Text(
                    text = ranking.toString(),
                    style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 20.07.sp,
                        fontFamily = FontFamily(Font(R.font.barlow_condensed_regular)),
                        fontWeight = FontWeight(500),
                        color = Color(0xFFDAA94A),
                    )
                )
            }

        }

    }
}
