/*
 * Renders a scrollable child menu inside a Scaffold whose toolbar shows the localized title from
 * ChildMenuUiState and forwards navigation clicks to onNavigation. The list can start with a lyric
 * snap row and then has one row per entry in uiState.list, with each row followed by a thin inset
 * divider. Clicking an entry reports its index in the list together with its resolved title, so
 * the caller gets the text as shown rather than the raw multi-language value.
 */
package hk.norrezo.ui.screen.menu.child

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import app.ui.helpers.ComposeUtils
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItem

@Composable
fun ChildMenuScreen(
    uiState: ChildMenuUiState,
    onNavigation: () -> Unit,
    onLyricSnap: () -> Unit,
    onItem: (Int, String) -> Unit,
) = Scaffold(
    modifier = Modifier.systemBarsPadding()
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.background),
    topBar = {
        Toolbar(
            multiLanguageResource(uiState.title),
            onNavigation,
        )
    },
    content = { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // The lyric snap row is its own item outside the indexed list, so showing or hiding it
            // does not shift the indices passed to onItem.
            if (uiState.showLyricSnap) {
                item {
                    ChildMenuListItem(
                        onLyricSnap,
                        R.drawable.ico_lyricsnap_menu,
                        stringResource(R.string.menu_my_lyric_snap),
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.3.dp,
                    )
                }
            }
            // Each key mixes the row index with the item's hashCode through
            // ComposeUtils.concatInts, and LazyColumn requires keys to be unique among its items.
            itemsIndexed(
                items = uiState.list,
                key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
            ) { index, item ->
                val title = multiLanguageResource(item.text)
                ChildMenuListItem(
                    { onItem(index, title) },
                    item.icon,
                    title,
                )
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 0.3.dp,
                )
            }
        }
    },
)
