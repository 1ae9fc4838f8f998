package hk.norrezo.ui.screen.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton

/**
 * Opens the artist catalogue; only the click varies, the icon and label are fixed.
 */
@Composable
fun ArtistCategoryButton(onClick: () -> Unit) {
    // Both resources are read during composition, so the icon and label follow the current
    // configuration without extra state.
    GreenButton(
        onClick = onClick,
        painter = painterResource(R.drawable.ic_artist),
        text = stringResource(R.string.search_artist_catalog),
    )
}
