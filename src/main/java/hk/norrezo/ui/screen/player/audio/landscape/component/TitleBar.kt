/*
 * Builds the landscape player's header row. A large title sits above a smaller, faded subtitle on
 * the left, and each scrolls as a marquee with faded edges. A fixed-size Logo sits on the right.
 * The text column takes all width left over, so long titles scroll rather than push the logo out
 * of the row. Text colors follow the theme's onSurface.
 */
package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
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
import hk.norrezo.ui.screen.player.audio.component.Logo
import hk.norrezo.ui.screen.player.audio.component.text.MarqueeTextWithFadeEdge

/**
 * showLogo is passed unchanged as Logo's isPlaying argument.
 */
@Composable
fun TitleBar(title: String, subtitle: String, showLogo: Boolean) {
    // heightIn(80.dp) sets only a minimum height, so the row can grow taller when the texts need
    // more room. Children align to the top.
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .heightIn(80.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the column the width left after the 8 dp and 4 dp spacers and the 50 dp
        // logo. Each text's fillMaxWidth then fills only that share.
        Column(modifier = Modifier
            .weight(1f)
            .wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 32.sp,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The subtitle uses the same color at 0.8 alpha and 20 sp, against the title's 32 sp.
            MarqueeTextWithFadeEdge(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                fontSize = 20.sp,
                textAlign = TextAlign.Start
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        Logo(
            modifier = Modifier.size(50.dp),
            isPlaying = showLogo,
        )
    }
}
