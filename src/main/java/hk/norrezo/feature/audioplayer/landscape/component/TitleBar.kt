/*
 * Builds the header row of the landscape audio player. An 8 dp leading gap comes first, then a
 * column with a large title and a dimmer, smaller subtitle, then a 50 dp Logo driven by isPlaying.
 * The text column takes all width the fixed-size pieces leave over. Everything is pinned to the
 * top of a row that is at least 80 dp tall.
 */
package hk.norrezo.feature.audioplayer.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.audioplayer.component.Logo
import hk.norrezo.feature.audioplayer.component.text.MarqueeTextWithFadeEdge

@Composable
internal fun TitleBar(
    title: String,
    subtitle: String,
    isPlaying: Boolean,
) {
    // wrapContentHeight lets the row grow with its text, while heightIn keeps it from reporting
    // less than 80 dp when the texts are short.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = 80.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this column the width left after the 8 dp spacer, the 4 dp spacer and
        // the 50 dp logo. Long titles are therefore bounded by that width and cannot push the logo
        // out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title with marquee and fade edge
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 32.sp,
                textAlign = TextAlign.Start,
            )
            // Fixed vertical gap that separates the title from the subtitle.
            Spacer(modifier = Modifier.height(4.dp))
            // Subtitle with marquee and fade edge
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                fontSize = 20.sp,
                textAlign = TextAlign.Start,
            )
        }
        // Inside a Row, size(4.dp) acts as a 4 dp horizontal gap before the logo; its 4 dp height
        // has no effect here because the row is at least 80 dp tall.
        Spacer(modifier = Modifier.size(4.dp))
        // The playback flag is passed straight through, so this header holds no playback state of
        // its own.
        Logo(
            modifier = Modifier.size(50.dp),
            play = isPlaying,
        )
    }
}
