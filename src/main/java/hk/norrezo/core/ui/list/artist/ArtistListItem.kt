/*
 * Renders one artist row in a list. The public ArtistListItem reads the current LocalKeyword,
 * resolves the title through multiLanguageResource and forwards both with the thumbnail to a
 * private overload. That overload only lays out plain values. It draws a full-width clickable
 * column holding a padded row: thumbnail, highlighted title over a fixed artist label, and a
 * trailing arrow. A tap calls uiState.click() and hands the resulting Click to the caller's
 * onClick.
 */
package hk.norrezo.core.ui.list.artist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.thumbnail.ArtistListThumbnail

/**
 * The keyword comes from the composition local rather than a parameter, so whatever provides
 * LocalKeyword higher in the tree decides which part of the title HighlightText marks.
 */
@Composable
fun ArtistListItem(uiState: ArtistListItemUiState, onClick: (Click) -> Unit) = ArtistListItem(
    keyword = LocalKeyword.current,
    thumbnail = uiState.thumbnail,
    title = multiLanguageResource(uiState.title),
) {
    // click() runs only when the row is tapped, not during composition, so each tap builds its
    // Click from the uiState captured in this composition.
    onClick(uiState.click())
}

/**
 * thumbnail defaults to null, and ArtistListThumbnail receives it unchanged.
 */
@Composable
private fun ArtistListItem(
    keyword: String,
    thumbnail: String? = null,
    title: String,
    onClick: () -> Unit,
) {
    // clickable is on the outer column, so the tap area spans the full width including the row's
    // 16dp side padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArtistListThumbnail(thumbnail = thumbnail)
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // HighlightText gets the raw keyword, which may be any string the composition
                // local holds.
                HighlightText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    keyword = keyword,
                    style = LocalTitleTextStyle.current
                )
                // The subtitle is always the same localized label from resources; nothing from
                // uiState changes it.
                Text(
                    text = stringResource(R.string.list_item_artist),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = LocalSubtitleTextStyle.current,
                )
            }
            // The arrow is a plain icon and has no click handler of its own; taps on it reach the
            // column's clickable.
            KeyboardArrowRightIcon(
                modifier = Modifier.size(30.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
    }
}
