/*
 * Wraps GreenButton as the artist-catalog button, with this module's artist icon and label string,
 * and passes the click callback through unchanged.
 */
package hk.norrezo.feature.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.search.R

@Composable
fun ArtistCategoryButton(onClick:()->Unit) {
    GreenButton(
        modifier = Modifier,
        onClick = onClick,
        icon = painterResource(R.drawable.ic_artist),
        text = stringResource(R.string.search_artist_catalog)
    )
}
