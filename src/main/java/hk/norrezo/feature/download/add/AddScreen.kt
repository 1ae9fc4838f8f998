/*
 * Draws a stateless download-selection screen from an AddUiState and passes each user action out
 * through callback lambdas. It reads only totalCount, downloadQuality, list, selectedCount and
 * selectAllEnabled from that state. A top bar shows the title and total count, a clickable row
 * shows the current quality, and a lazy list shows one checkable row per item. A bottom bar is
 * drawn over the list with the selected count and a select-all control. Callers change AddUiState
 * in response to the callbacks and the screen recomposes from it.
 */
package hk.norrezo.feature.download.add

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.list.audio.CheckedAudioListItem
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.download.R

/**
 * Every callback defaults to a no-op, so a caller that only displays the screen can pass uiState
 * alone.
 */
@Composable
fun AddScreen(
    uiState: AddUiState,
    onQualityClick: () -> Unit = {},
    onSelect: (id: String) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    // A Box is used so the bottom bar can be layered over the Column. systemBarsPadding comes
    // before fillMaxSize so the filled area stays inside the status and navigation bars.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        Column {
            MultiSelectTopBar {
                Text(
                    text = stringResource(R.string.download_select_title_download),
                    fontSize = 17.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    softWrap = false
                )
                Text(
                    text = stringResource(R.string.download_unit, uiState.totalCount.toString()),
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    softWrap = false
                )
            }

            // The clickable modifier covers the whole row, labels and icon included. heightIn sets
            // a 60dp minimum height, so the row grows if larger text needs more room.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .clickable(onClick = onQualityClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives this label all the leftover width, which pushes the quality
                // text and dropdown icon to the end of the row.
                Text(
                    text = stringResource(R.string.download_select_quality),
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Start,
                    softWrap = false
                )
                val accent = MaterialTheme.colorScheme.primary
                // Quality codes 1, 2 and 3 pick the 320kbps, 16-bit and 24-bit labels. Any other
                // value, such as 0, -1 or 7, falls to the 128kbps label, so an unknown code still
                // shows text.
                Text(
                    text = stringResource(
                        when (uiState.downloadQuality) {
                            1 -> R.string.download_quality_320kbps
                            2 -> R.string.download_quality_16bit
                            3 -> R.string.download_quality_24bit
                            else -> R.string.download_quality_128kbps
                        }
                    ),
                    modifier = Modifier,
                    fontSize = 16.sp,
                    color = accent,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    softWrap = false
                )
                Spacer(Modifier.width(8.dp))
                Icon(painter = painterResource(R.drawable.ic_dropdown), contentDescription = null,
                     tint = MaterialTheme.colorScheme.onSurface)
                Spacer(modifier = Modifier.size(16.dp))
            }

            // The 100dp bottom content padding lets the last rows scroll up past the bottom bar
            // that is drawn over the list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                // Each row's onSelect reports checkItem.key.id, not a list index, so the caller
                // finds the item by id. No item key is given to items, so rows are tracked by
                // position.
                items(uiState.list) { checkItem ->
                    CheckedAudioListItem(
                        uiState = checkItem,
                        onSelect = { onSelect(checkItem.key.id) }
                    )
                }
            }
        }

        // This is declared after the Column inside the Box, so it draws on top, aligned to the
        // bottom center. The selected count is turned into a string before it goes into the text
        // resource.
        MultiSelectBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(R.string.download_select_title_selected, uiState.selectedCount.toString()),
            selectAllEnabled = uiState.selectAllEnabled,
            onSelectAll = onSelectAll,
        ) {
            // The download button is only composed when at least one item is selected. At a count
            // of 0 there is no button, so onNext cannot fire from this screen.
            if (uiState.selectedCount > 0) {
                TextButton(onClick = onNext) {
                    // The button text is always white and does not follow the light or dark color
                    // scheme.
                    Text(
                        text = stringResource(R.string.download_button),
                        color = Color.White
                    )
                }
            }
        }
    }
}


/**
 * Renders the screen in both light and dark mode with 10 sample items. totalCount is set to 10 to
 * match the list size, and every other AddUiState field keeps its default.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        AddScreen(
            uiState = AddUiState(
                list = MockData.createSampleAudios(10).map { CheckedAudioListItemUiState(it) },
                totalCount = 10
            ),
            onQualityClick = { println("Quality click") },
            onSelect = { id -> println("onSelect: $id") },
            onSelectAll = { println("onSelectAll") },
            onNext = { println("onNext with selected audios") }
        )
    }
}
