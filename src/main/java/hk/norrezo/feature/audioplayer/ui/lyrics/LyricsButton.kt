/*
 * Draws a centered, pill-shaped, half-transparent black card that calls the caller's onClick when
 * tapped, inside a full-width box with 40 dp of space above and below. The card sizes to its
 * content but is at least 30 dp tall. The preview wraps content in the app theme for English and
 * Chinese locales in light and dark modes.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme

@Composable
fun LyricsButton(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = Modifier
                .wrapContentSize()
                .heightIn(min = 30.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(100f),
            backgroundColor = Color(0x80000000),
            contentColor = Color(0x80000000),
            border = null,
            elevation = 0.dp,
        ) {
        }
    }
}

@[Composable Preview(locale = "en", name = "Light-en") Preview(locale = "zh", name = "Light-zh-rHK") Preview(locale = "en", name = "Dark-en", uiMode = Configuration.UI_MODE_NIGHT_YES) Preview(locale = "zh", name = "Dark-zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES)]
private fun LyricsButtonPreview() {
    MoovTheme {
    }
}
