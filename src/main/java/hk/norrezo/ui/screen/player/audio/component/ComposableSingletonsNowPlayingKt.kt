/*
 * Draws a now-playing label as a padded row: an icon, a 4dp gap, then small text in a fixed color.
 * Every value is hard-coded, so the label does not follow the theme.
 */
package hk.norrezo.ui.screen.player.audio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

@Composable
fun previewNowPlaying() {
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring it
        // with the content color.
        Icon(
            painter = painterResource(R.drawable.ic_player_now_playing),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The 4dp top and bottom padding adds to the text's height. With CenterVertically, that
        // height sets how the icon and label line up.
        Text(
            text = stringResource(R.string.audio_player_now_playing),
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            color = Color(0xFF60C7BA),
            fontSize = 10.sp,
        )
    }
}
