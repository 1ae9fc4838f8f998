/*
 * Builds the search screen's history view as one lazy column that always shows a recognition
 * button, a "my music" heading and an artist-category button, and shows either a disabled-history
 * notice or the saved query list with a clear button, depending on `historyEnabled`. HistoryScreen
 * supplies the column and padding, and private LazyListScope extensions add the rows in order.
 * Every click is passed up through the callbacks; the screen keeps no state of its own.
 */
package hk.norrezo.ui.screen.search.global.main.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.component.IconTitleMedium
import hk.norrezo.core.ui.component.TextBodyMedium
import hk.norrezo.core.ui.component.TextTitleMedium
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.ui.screen.search.component.ArtistCategoryButton
import hk.norrezo.ui.screen.search.component.ClearHistoryButton
import hk.norrezo.ui.screen.search.component.HistoryListItem
import hk.norrezo.ui.screen.search.component.ShazamButton
import hk.norrezo.ui.screen.search.global.main.SearchUiState
import hk.norrezo.ui.screen.setting.permission.rationale.findPermissionActivity

@Composable
internal fun HistoryScreen(
    state: SearchUiState.HistoryUiState = SearchUiState.HistoryUiState(),
    onShazamClick: () -> Unit = {},
    onArtistCategoryClick: () -> Unit = {},
    onHistoryItemClick: (query: String) -> Unit = {},
    onClearHistoryClick: () -> Unit = {},
) {
    LazyColumn(
        contentPadding = LazyColumnExt.paddingValues(),
        modifier = Modifier.padding(top = 8.dp)
    ) {
        buildHistoryList(
            state = state,
            onShazamClick = onShazamClick,
            onArtistCategoryClick = onArtistCategoryClick,
            onHistoryItemClick = onHistoryItemClick,
            onClearHistoryClick = onClearHistoryClick
        )
    }
}

/**
 * Row order matters: the disabled notice sits above the artist button, while the history list sits
 * below it. With history enabled and 5 queries this gives 10 rows (shazam, heading, artist,
 * history heading, 5 queries, clear); with history disabled it gives 5 rows whatever the list
 * holds.
 */
private fun LazyListScope.buildHistoryList(
    state: SearchUiState.HistoryUiState,
    onShazamClick: () -> Unit,
    onArtistCategoryClick: () -> Unit,
    onHistoryItemClick: (query: String) -> Unit,
    onClearHistoryClick: () -> Unit,
) {
    shazamItem(onShazamClick)
    item { TextTitleMedium(stringResource(R.string.my_music)) }
    if (!state.historyEnabled) {
        item { IconTitleMedium(R.drawable.search_off, stringResource(R.string.my_history)) }
        item { TextBodyMedium(stringResource(R.string.history_no_history)) }
    }
    artistCategoryItem(onArtistCategoryClick)
    if (state.historyEnabled) {
        item { TextTitleMedium(stringResource(R.string.my_history)) }
        // Each row sends its own query string back, so duplicate queries each get a row and each
        // reports the same text.
        items(state.list) { query ->
            HistoryListItem(query) { onHistoryItemClick(query) }
        }
        clearHistoryItem(onClearHistoryClick)
    }
}

/**
 * The builder lambda is not composable, so LocalContext must be read inside the item content.
 */
private fun LazyListScope.shazamItem(
    onClick: () -> Unit
) {
    item {
        val context = LocalContext.current
        // onClick is not called directly; it is handed as the callback to askRecordAudioPermission
        // on the activity found from the context, and runs only when that method calls it.
        ShazamButton {
            context
                .findPermissionActivity()
                .askRecordAudioPermission { onClick() }
        }
    }
}

/**
 * The Box fills the width so the button is centred, and its bottom padding separates it from the
 * history heading.
 */
private fun LazyListScope.artistCategoryItem(
    onClick: () -> Unit,
) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            ArtistCategoryButton(onClick)
        }
    }
}

private fun LazyListScope.clearHistoryItem(
    onClick: () -> Unit,
) {
    item {
        ClearHistoryButton(onClick)
    }
}

/**
 * Renders the screen in light and dark modes with five sample queries, leaving historyEnabled at
 * its default.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        HistoryScreen(
            state = SearchUiState.HistoryUiState(
                list = listOf(
                    "周杰伦",
                    "杨千嬅",
                    "Linkin Park",
                    "周杰倫",
                    "Khai Dang",
                )
            ),
        )
    }
}
