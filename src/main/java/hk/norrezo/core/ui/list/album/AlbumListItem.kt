/*
 * Draws one album row. The public overload turns an AlbumListItemUiState into plain strings and
 * hands them to the private overload, which lays out the thumbnail, the highlighted title and
 * subtitle, and a qualities icon. The search keyword comes from LocalKeyword, so whatever provider
 * sits above this row decides which text is highlighted.
 */
package hk.norrezo.core.ui.list.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.icon.QualitiesIcon
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

@Composable
fun AlbumListItem(
    uiState: AlbumListItemUiState,
    onClick: (Click) -> Unit,
) {
    // uiState.click() is built only when the row is tapped, not on each recomposition.
    AlbumListItem(
        keyword = LocalKeyword.current,
        thumbnail = uiState.thumbnail,
        title = multiLanguageResource(resource = uiState.title),
        subtitle = multiLanguageResource(resource = uiState.subtitle),
        qualities = uiState.qualities,
        onClick = { onClick(uiState.click()) },
    )
}

/**
 * Defaults such as the "LL,HR" qualities apply only to direct callers, because the public overload
 * always passes every argument.
 */
@Composable
private fun AlbumListItem(
    keyword: String,
    thumbnail: String? = null,
    title: String,
    subtitle: String,
    qualities: String = "LL,HR",
    onClick: () -> Unit,
) = Row(
    Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable { onClick() }
        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    AudioListThumbnail(thumbnail = thumbnail)
    Spacer(modifier = Modifier.width(8.dp))
    // Weight 1f gives the text column all the width left after the thumbnail and the 8dp spacer,
    // so the text cannot push the row past full width.
    Column(Modifier.weight(1f)) {
        HighlightText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            keyword = keyword,
            style = LocalTitleTextStyle.current,
        )
        // The subtitle uses onSurface at half alpha so it reads as secondary beside the title.
        HighlightText(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            keyword = keyword,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            style = LocalSubtitleTextStyle.current,
        )
        QualitiesIcon(qualities)
    }
}
