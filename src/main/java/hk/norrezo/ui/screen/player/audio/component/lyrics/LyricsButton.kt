/*
 * Draws a full-width tappable row that holds a rounded, translucent Surface. EmptyLyrics places it
 * under the empty-lyrics text and passes its detail callback as onClick.
 */
package hk.norrezo.ui.screen.player.audio.component.lyrics

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable

@Composable
fun LyricsButton(onClick: () -> Unit) {
    // Modifiers apply in order, so padding comes before throttleClickable. The 40dp bands above
    // and below are spacing only, and the click area is the full-width row inside them rather than
    // just the Surface.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 40.dp)
            .throttleClickable(onClick = onClick)
    ) {
        // Corners of 100px on a Surface at least 30dp tall round its ends fully whenever half the
        // height is under 100px. The colour is ARGB black with alpha 0x80, about half opacity.
        Surface(
            shape = RoundedCornerShape(100f),
            color = Color(0x80000000),
            modifier = Modifier
                .wrapContentSize()
                .heightIn(min = 30.dp)
        ) {
        }
    }
}
//
// ========================================
// Preview
// ========================================
//

@Preview(name = "Light-en", locale = "en")
@Preview(name = "Light-zh-rHK", locale = "zh")
@Preview(name = "Dark-en", locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Dark-zh-rHK", locale = "zh", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LyricsButtonPreview() {
    MoovTheme {
    }
}
