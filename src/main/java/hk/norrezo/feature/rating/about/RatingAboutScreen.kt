/*
 * Shows a full-screen dimmed overlay with a teal rounded card holding one localized description
 * and a white close icon. The screen keeps no state; closing is reported only through onClose, so
 * the caller must remove the screen itself.
 */
package hk.norrezo.feature.rating.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.rating.R

/**
 * The two annotations render the screen once with the Hong Kong Chinese locale and once with the
 * default locale, so both texts can be checked.
 */
@Preview(
    locale = "zh-rHK", name = "zh-rHK",
)
@Preview(
    name = "en_US",
)
@Composable
private fun Preview() {
    MoovTheme {
        RatingAboutScreen()
    }
}

/**
 * onClose defaults to a no-op, so the preview can omit it, but then tapping the icon does nothing.
 */
@Composable
fun RatingAboutScreen(
    onClose: () -> Unit = {},
) {
    // The 70% black fill covers everything behind the card, and the padding keeps the card 16dp
    // from the screen edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // clip comes before background, so the fill follows the rounded corners; the padding
            // after it insets the text inside the colored area.
            LazyColumn(
                modifier = Modifier
                    .heightIn(min = 360.dp)
                    .widthIn(max = 600.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF22CBB8))
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Text(
                        text = stringResource(R.string.rating_about_desc),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                    )
                }
            }
        }

        // The icon is drawn after the Column, so it sits above the card, and with no align
        // modifier it takes the Box's centered alignment. Padding comes before clickable, so the
        // padding lies outside the touch area.
        Icon(
            painter = painterResource(R.drawable.ic_rating_close_btn),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clickable(enabled = true, onClick = onClose),
            tint = Color.White,
        )
    }
}
