/*
 * Holds a reusable composable that draws the lyric snap detail title; as a top-level value it is
 * created once and shared by every use.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.profile.R

/**
 * Long titles wrap to at most two centered lines and then end in an ellipsis, using the theme's
 * onSurface color.
 */
internal val lyricSnapDetailTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.menu_my_lyric_snap),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
