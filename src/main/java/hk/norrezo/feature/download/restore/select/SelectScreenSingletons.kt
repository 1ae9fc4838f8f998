/*
 * Holds one shared composable lambda that draws the localized select title in the theme's
 * on-surface color, centered and in medium weight.
 */
package hk.norrezo.feature.download.restore.select

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.download.R

/**
 * Restore Downloads Select
 */
internal object SelectScreenSingletons {
    /**
     * Because softWrap is false, a long title is not wrapped onto a second line but cut with an
     * ellipsis, so maxLines = 2 only matters if the string contains an explicit line break.
     */
    val selectTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.restore_download_select_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2
        )
    }
}
