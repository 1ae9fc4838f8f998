/*
 * Draws a fixed-size, tappable rating badge. A teal panel with square left corners and rounded
 * right corners stacks a localized title, a red strip holding a push icon and the score, and a
 * caller-supplied label. The composable keeps no state. The pushed flag only chooses which icon is
 * drawn, so the caller must hold that flag and change it from onClick for the icon to switch.
 */
package hk.norrezo.feature.rating.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.rating.R

/**
 * The icon follows whatever pushed value the caller passes on each recomposition.
 */
@Composable
fun RatingButton(
    modifier: Modifier = Modifier,
    score: Float,
    label: String,
    pushed: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so any size it sets acts as an outer
    // constraint on the fixed 86 by 66 dp box. The 66 dp is shared by two 12 sp text rows with 2
    // dp padding and the 24 dp strip, so long or enlarged text is cut off rather than growing the
    // badge.
    Column(
        modifier = modifier
            .width(86.dp)
            .height(66.dp)
            .background(
                color = Color(0xFF60C7BA),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 0.dp
                )
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // softWrap false together with maxLines 1 keeps the title on one line, so a long
        // translation ends in an ellipsis.
        Text(
            modifier = Modifier.padding(2.dp),
            text = stringResource(R.string.rating_button_title),
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // fillMaxWidth stretches the red strip across the full 86 dp, while the icon and score
        // stay centred inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(color = Color(0xFFD02B27)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (pushed) {
                // The Box centres both images on the same spot. The narrower 10 dp on-image is
                // declared second, so it draws over the 15 dp off-image.
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        modifier = Modifier
                            .padding(1.dp)
                            .width(15.dp)
                            .height(20.dp),
                        painter = painterResource(R.drawable.ic_rating_push_off),
                        contentScale = ContentScale.Fit,
                        contentDescription = null
                    )
                    Image(
                        modifier = Modifier
                            .padding(1.dp)
                            .width(10.dp)
                            .height(20.dp),
                        painter = painterResource(R.drawable.ic_rating_push_on),
                        contentScale = ContentScale.Fit,
                        contentDescription = null
                    )
                }
            } else {
                // Unpushed state shows a single 12 dp icon, so the strip's content is narrower
                // than in the pushed state.
                Image(
                    modifier = Modifier
                        .padding(1.dp)
                        .width(12.dp)
                        .height(20.dp),
                    painter = painterResource(R.drawable.ic_rating_push),
                    contentScale = ContentScale.Fit,
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The raw Float is passed on unchanged; this call only sets white, 18 sp, weight 700.
            ScoreText(
                score = score,
                color = Color.White,
                fontSize = 18.sp,
                weight = FontWeight(700)
            )
        }
        // The label is shown exactly as given, for example "1,234" in the preview, and is
        // truncated to one line like the title.
        Text(
            modifier = Modifier.padding(2.dp),
            text = label,
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview leaves pushed at false and onClick as a no-op, so only the unpushed icon appears
    // in both the light and dark renders.
    MoovTheme {
        RatingButton(
            score = 9.9f,
            label = "1,234"
        )
    }
}
