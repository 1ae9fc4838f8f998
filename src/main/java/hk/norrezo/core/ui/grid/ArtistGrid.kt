/*
 * Renders one grid cell for an artist: a circular thumbnail, then up to two centred text lines
 * beneath it. The whole cell is clickable. The ripple flag picks between the default click
 * feedback and none. The caller's modifier is inserted at the same point in the chain in both
 * branches.
 */
package hk.norrezo.core.ui.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.image.CircularImage

@Composable
fun ArtistGrid(
    modifier: Modifier = Modifier,
    text1: String? = null,
    text2: String? = null,
    thumbnail: String? = null,
    onClick: () -> Unit,
    ripple: Boolean = true
) {
    // The chain order matters here. The 160 dp minimum height and the click handler wrap
    // everything after them, so the caller's modifier and the 8 dp padding both sit inside the
    // touch area. The padding therefore insets the content but does not shrink the clickable
    // region.
    val clickableModifier = if (ripple) {
        Modifier
            .heightIn(min = 160.dp)
            .clickable(onClick = onClick)
            .then(modifier)
            .padding(8.dp)
    } else {
        // Without ripple: own interaction source and no indication
        Modifier
            .heightIn(min = 160.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .then(modifier)
            .padding(8.dp)
    }
    Column(
        modifier = clickableModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) is passed so the image slot is requested as tall as the column is wide,
        // keeping it square whatever the thumbnail's own proportions.
        CircularImage(
            any = thumbnail,
            modifier = Modifier.aspectRatio(1f),
        )
        Spacer(modifier = Modifier.size(4.dp))
        // A null text1 emits no Text at all rather than an empty line, so text2 moves up directly
        // under the spacer. Long titles wrap to at most two lines and then end in an ellipsis.
        text1?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The secondary line reuses the onSurface colour at half alpha, so it reads as subordinate
        // to the title. It is cut to a single line.
        text2?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
