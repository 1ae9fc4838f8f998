/*
 * Renders the footer under the audio list: a 10dp gap, then AudioListFooter, which receives the
 * count passed in unchanged.
 */
package hk.norrezo.feature.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import hk.norrezo.core.ui.list.audio.AudioListFooter

@Composable
fun Footer(numOfAudio: Int) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column adds no padding or spacing itself, so this spacer is the only gap above the
        // footer content.
        Spacer(modifier = Modifier.height(10.dp))
        AudioListFooter(numOfAudio)
    }
}
