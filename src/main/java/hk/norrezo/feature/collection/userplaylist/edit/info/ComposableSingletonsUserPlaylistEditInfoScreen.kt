/*
 * Supplies two fixed composable lambdas for the playlist info edit screen, a header text and a
 * done icon, both colored with the theme's onSurface color.
 */
@file:Suppress("ktlint")

package hk.norrezo.feature.collection.userplaylist.edit.info

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.DoneIcon
import hk.norrezo.feature.collection.R

/**
 * The header shows the localized playlist description text, centered, clipped to two lines with an
 * ellipsis when longer.
 */
internal val editInfoHeaderText: @Composable () -> Unit = @Composable {
    Text(
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        text = stringResource(R.string.collection_edit_playlist_desc),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

internal val editInfoDoneIcon: @Composable () -> Unit = @Composable {
    DoneIcon(tint = MaterialTheme.colorScheme.onSurface)
}
