/*
 * Draws a small pill-shaped chip showing the localized now-playing label. The caller can set only
 * the chip's fill color, which defaults to a fixed ARGB value; the text style and text color come
 * from the app theme.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTextStyles
import hk.norrezo.core.ui.extendedColors

@Composable
fun NowPlaying(
    color: Color = Color(0x80EFEFEF),
) {
    // wrapContentSize sizes the chip to its label instead of stretching it to the parent. Compose
    // clamps the 100-pixel corner radius to half the shorter side, so the chip gets fully rounded
    // ends.
    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(100f),
        color = color,
    ) {
        // The chip size is set by this padding: the label's width plus 29dp and the label's height
        // plus 17dp.
        Box(
            modifier = Modifier.padding(horizontal = 14.5.dp, vertical = 8.5.dp)
        ) {
            Text(
                text = stringResource(R.string.player_now_playing),
                style = MoovTextStyles.Large14,
                color = MaterialTheme.extendedColors.opacity100,
            )
        }
    }
}
