/*
 * Draws the reorder screen's title from a string resource as centered, medium-weight 17sp text in
 * the theme's on-surface color.
 */
package hk.norrezo.ui.screen.collection.artist.reorder

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

@Composable
fun titleContent() {
    // A long title wraps onto at most two lines, then ends with an ellipsis.
    Text(
        text = stringResource(R.string.collection_reorder),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
