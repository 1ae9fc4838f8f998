/*
 * Holds a composable lambda that shows two ControlBar instances in a single Column aligned to the
 * top start, so both flag states appear together.
 */
package hk.norrezo.feature.audioplayer.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.model.button.LyricsButton

internal val controlBarFlagsOnAndOff = @Composable {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // The first bar turns every flag on and uses an enabled Traditional Chinese lyrics button.
        ControlBar(
            lyricsPanelVisible = true,
            lyricsButton = LyricsButton.TraditionalChinese(enabled = true),
            immersiveModeVisible = true,
        )
        // Puts an 8 dp gap between the two bars.
        Spacer(modifier = Modifier.size(8.dp))

        // The second bar turns every flag off and uses a disabled English lyrics button, the
        // opposite case to the first bar.
        ControlBar(
            lyricsPanelVisible = false,
            lyricsButton = LyricsButton.English(enabled = false),
            immersiveModeVisible = false,
        )
    }
}
