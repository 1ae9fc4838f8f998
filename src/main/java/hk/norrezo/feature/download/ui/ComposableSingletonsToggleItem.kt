/*
 * Holds two stored composable lambdas used as ready-made thumbnails: one delegates to
 * FavouriteSongThumbnail, the other draws a white like icon centred on the theme's primary colour.
 * As top-level vals, each lambda is created once and reused.
 */
package hk.norrezo.feature.download.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import hk.norrezo.feature.download.R

internal val favouriteSongThumbnail: @Composable (() -> Unit) =
    @Composable {
        FavouriteSongThumbnail()
}

internal val likeIconThumbnail: @Composable (() -> Unit) =
    @Composable {
        val painter = painterResource(R.drawable.ic_like_enable)
        // The Box sets no size, so it wraps the 40dp icon unless its parent imposes a larger
        // minimum.
        Box(modifier = Modifier.background(MaterialTheme.colors.primary), contentAlignment = Alignment.Center) {
            Icon(painter = painter, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.White)
        }
}
