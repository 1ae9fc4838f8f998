/*
 * Lays out a small label of the ic_about icon followed by the lyrics button string, side by side
 * in one row, both in fixed white.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.audioplayer.R

/**
 * Takes no parameters, so callers cannot change the icon, text, sizes or colours.
 */
@Composable
fun LyricsButtonLabel() {
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description means accessibility services skip the icon, so the text
        // beside it carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_about),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = Color.White,
        )
        // Keeps a 4dp gap between the 20dp icon and the text.
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.audio_player_lyric_button),
            color = Color.White,
            fontSize = 12.sp,
        )
    }
}
