/*
 * Lays out the footer of a playlist's music list as a column: a fixed gap, then the shared
 * audio-list footer given the number of musics.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.list.audio.AudioListFooter

@Composable
fun Footer(numOfMusics: Int) {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        // The 10 dp gap separates the footer from the content above it.
        Spacer(Modifier.height(10.dp))
        AudioListFooter(numOfMusics)
    }
}
