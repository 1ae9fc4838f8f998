/*
 * Renders one playlist row: a thumbnail beside a title and subtitle, with a description
 * underneath, where every text highlights the current search keyword. The public overload takes
 * the keyword from LocalKeyword, resolves the multi-language title, subtitle and description to
 * strings, and adapts the click callback. It then hands plain values to the private overload,
 * which owns the layout. Callers only supply the UI state and a handler that receives a Click.
 */
package hk.norrezo.core.ui.list.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun PlaylistListItem(
    uiState: PlaylistListItemUiState,
    onClick: (Click) -> Unit,
) {
    // The keyword comes from the composition local rather than a parameter, so every text in the
    // item highlights the same term without callers passing it.
    val keyword = LocalKeyword.current
    // The lambda calls uiState.click() on each tap, so the Click is built when tapped, not during
    // composition.
    PlaylistListItem(
        keyword = keyword,
        thumbnail = uiState.thumbnail,
        title = multiLanguageResource(uiState.title),
        subtitle = multiLanguageResource(uiState.subtitle),
        description = multiLanguageResource(uiState.description),
        onClick = { onClick(uiState.click()) }
    )
}

@Composable
private fun PlaylistListItem(
    keyword: String,
    thumbnail: String? = null,
    title: String,
    subtitle: String,
    description: String,
    onClick: () -> Unit,
) {
    // The clickable sits on the outer column, so the whole item, description included, is one tap
    // target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AudioListThumbnail(thumbnail)
            Spacer(modifier = Modifier.size(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HighlightText(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    keyword = keyword,
                    style = LocalTitleTextStyle.current
                )
                // The subtitle uses onSurface at half alpha to sit visually below the title.
                HighlightText(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    keyword = keyword,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    style = LocalSubtitleTextStyle.current
                )
            }
        }
        // The 88dp start indent is fixed, not computed from the thumbnail or row padding, so it
        // won't follow changes to those. The description is capped at three lines, and
        // includeFontPadding = false drops Android's extra font padding.
        HighlightText(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 88.dp, end = 16.dp),
            keyword = keyword,
            maxLines = 3,
            style = LocalSubtitleTextStyle.current.copy(
                fontSize = 12.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
    }
}
