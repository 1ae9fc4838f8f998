/*
 * Previews the lyrics top function bar with a fixed title and subtitle, and defines the icon drawn
 * inside the circular text-size button. That icon helper is a RowScope extension, so it can only
 * be called from inside a Row's content.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

@Preview
@Composable
private fun lyricsTopFunctionBarContent() {
    LyricsTopFunctionBar(
        title = "Dear Children",
        subtitle = "柳應廷"
    )
}

// Content of the circular text-size button
@Composable
private fun RowScope.textSizeButtonContent() {
    // The White tint replaces the drawable's own colors, unlike the Unspecified tint on the
    // player's previous and next icons.
    Icon(
        modifier = Modifier.size(20.dp),
        painter = painterResource(R.drawable.ic_text_size),
        contentDescription = null,
        tint = Color.White,
    )
}
