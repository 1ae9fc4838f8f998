/*
 * Holds one composable lambda that lays out the now-playing label as a padded, vertically centred
 * row: an icon, a 4 dp gap, then a 10 sp caption in a fixed color.
 */
package hk.norrezo.feature.audioplayer.component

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
import hk.norrezo.feature.audioplayer.R

object ComposableSingletonsNowPlayingKt {

    // "Now playing" label: icon followed by a small tinted text
    internal val nowPlayingLabel: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the drawable in its own colors instead of tinting it, and
            // the null description leaves screen readers to the text beside it.
            Icon(
                painter = painterResource(R.drawable.ic_player_now_playing),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The 4 dp top and bottom padding adds 8 dp around the text, which sets the row's
            // height whenever that exceeds the icon's height.
            Text(
                text = stringResource(R.string.audio_player_now_playing),
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                color = Color(0xFF60C7BA),
                fontSize = 10.sp
            )
        }
    }
}
