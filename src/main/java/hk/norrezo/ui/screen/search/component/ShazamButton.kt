package hk.norrezo.ui.screen.search.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalInDarkTheme

/**
 * Full-width banner that starts song recognition; its art follows the app's dark theme.
 */
@Composable
fun ShazamButton(onClick: () -> Unit) {
    // LocalInDarkTheme is read in composition, so a theme switch recomposes and swaps the
    // drawable. The fixed 85dp height holds whichever art is drawn.
    Image(
        painterResource(if (LocalInDarkTheme.current) R.drawable.ic_search_shazam_dark else R.drawable.ic_search_shazam),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .clickable(onClick = onClick),
    )
}
