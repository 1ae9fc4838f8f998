package hk.norrezo.core.ui.list.concert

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
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

/**
 * A concert row of a list: thumbnail, title and subtitle, the search keyword highlighted; a tap
 * sends the concert's click.
 */
@Composable
fun ConcertListItem(
    uiState: ConcertListItemUiState,
    onClick: (Click) -> Unit,
) {
    // The keyword comes from a composition local, so a search screen highlights matches in every
    // row without passing it down.
    val keyword = LocalKeyword.current
    // clickable comes before padding, so the 16dp insets are part of the tap area and the ripple
    // spans the full row.
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick(uiState.click()) }
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AudioListThumbnail(thumbnail = uiState.thumbnail)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the texts whatever width the thumbnail leaves, so long titles can't
        // push the row wider.
        Column(Modifier.weight(1f)) {
            HighlightText(
                text = multiLanguageResource(resource = uiState.title),
                modifier = Modifier.fillMaxWidth(),
                keyword = keyword,
                style = LocalTitleTextStyle.current,
            )
            // The subtitle is at half alpha like TextBodyMedium, and the keyword is highlighted in
            // it too.
            HighlightText(
                text = multiLanguageResource(resource = uiState.subtitle),
                modifier = Modifier.fillMaxWidth(),
                keyword = keyword,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = LocalSubtitleTextStyle.current,
            )
        }
    }
}
