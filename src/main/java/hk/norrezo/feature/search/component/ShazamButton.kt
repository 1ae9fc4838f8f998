/*
 * Draws a full-width, 85 dp tall image that acts as a tap target, choosing the dark or light
 * search drawable from the darkTheme flag in LocalConfig. The preview renders it inside MoovTheme
 * with a click handler that does nothing.
 */
package hk.norrezo.feature.search.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.search.R

@Preview
@Composable
internal fun SearchButtonPreview() {
    MoovTheme {
        ShazamButton(onClick = {})
    }
}

@Composable
internal fun ShazamButton(onClick: () -> Unit) {
    // The drawable is picked during composition, so a change to darkTheme recomposes this call and
    // swaps the image.
    Image(
        painterResource(if (LocalConfig.current.darkTheme) R.drawable.ic_search_shazam_dark else R.drawable.ic_search_shazam),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
            .height(85.dp)
            .clickable(onClick = onClick)
    )
}
