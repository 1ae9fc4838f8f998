/*
 * Renders a list footer as a vertical stack: a fixed 10dp gap followed by the shared
 * AudioListFooter, which receives the index unchanged.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.audio.AudioListFooter

@Composable
fun Footer(index: Int) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gap comes before the footer, so it separates the footer from whatever sits above
        // this column.
        Spacer(Modifier.size(10.dp))
        AudioListFooter(index)
    }
}
