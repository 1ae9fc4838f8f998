/*
 * Shows a green button with the artist icon and the artist catalog label, and passes each click
 * straight to the caller.
 */
package hk.norrezo.feature.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.search.R

@Composable
fun ArtistCatalogButton(
    onClick: () -> Unit
) {
    // The modifier is a bare Modifier, so callers can't size or place this button.
    GreenButton(
        modifier = Modifier,
        onClick = onClick,
        icon = painterResource(id = R.drawable.ic_artist),
        text = stringResource(id = R.string.search_artist_catalog),
    )
}
