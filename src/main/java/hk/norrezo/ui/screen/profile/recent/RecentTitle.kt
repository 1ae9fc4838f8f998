/*
 * Renders a single Text holding the recently played title string, centered at 17sp in medium
 * weight.
 */
package hk.norrezo.ui.screen.profile.recent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

@Composable
fun recentTitle() {
    // maxLines = 2 with Ellipsis caps the height, so longer localized titles are cut at the end of
    // the second line.
    Text(
        text = stringResource(R.string.recently_play_title),
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
