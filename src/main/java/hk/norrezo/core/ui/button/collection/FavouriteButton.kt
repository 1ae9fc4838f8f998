/*
 * Renders a 40 dp star toggle that shows a filled star when favourited and a faded outlined star
 * otherwise, and passes clicks to the caller. The lambda overload reads the flag and delegates to
 * the Boolean overload, which places the icon inside a text button with zero padding.
 */
package hk.norrezo.core.ui.button.collection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.R

@Composable
fun FavouriteButton(
    isFavourite: () -> Boolean,
    onFavourite: () -> Unit
) {
    // The isFavourite lambda is invoked here, during composition, and only its current value is
    // passed on.
    FavouriteButton(
        isFavourite = isFavourite(),
        onFavourite = onFavourite
    )
}

@Composable
private fun RowScope.favouriteIconContent(isFavourite: Boolean) {
    if (isFavourite) {
        Icon(
            painter = painterResource(R.drawable.ic_round_star_24px),
            contentDescription = null,
            modifier = Modifier.size(27.dp)
        )
    } else {
        // The unfavourited star is tinted onSurface at 30% alpha, while the filled star keeps the
        // default icon tint.
        Icon(
            painter = painterResource(R.drawable.ic_round_star_border_24px),
            contentDescription = null,
            modifier = Modifier.size(27.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        )
    }
}

@Composable
fun FavouriteButton(
    isFavourite: Boolean,
    onFavourite: () -> Unit
) {
    TextButton(
        onClick = onFavourite,
        modifier = Modifier.size(40.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        favouriteIconContent(isFavourite)
    }
}
