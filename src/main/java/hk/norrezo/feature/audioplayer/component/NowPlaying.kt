/*
 * Draws an empty, content-sized pill surface, half-transparent light grey by default.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun NowPlaying(color: Color = Color(0x80EFEFEF)) {
    Surface(
        modifier = Modifier
            .wrapContentSize(),
        shape = RoundedCornerShape(100f),
        color = color,
    ) {
    }
}
