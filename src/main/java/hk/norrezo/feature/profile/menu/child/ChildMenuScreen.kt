/*
 * Renders a profile sub-menu as a scaffolded, scrollable list driven entirely by ChildMenuUiState.
 * The toolbar shows the state's title and passes back navigation to onNavigation. An optional
 * lyric-snap row comes first, then one row per entry in the state's list. Taps only go out through
 * the callbacks, so the caller owns what happens next.
 */
package hk.norrezo.feature.profile.menu.child

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import util.SpacerHelper

import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.profile.R
import hk.norrezo.feature.profile.menu.component.ChildMenuListItem

@Composable
internal fun ChildMenuScreen(
    uiState: ChildMenuUiState,
    onNavigation: () -> Unit,
    onLyricSnap: () -> Unit,
    onItem: (Int) -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = uiState.title,
                onNavigation = onNavigation,
            )
        },
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        content = { innerPadding ->
            LazyColumn(
                contentPadding = LazyColumnExt.paddingValues(),
                modifier = Modifier.padding(innerPadding)
            ) {
                // The lyric-snap row has its own callback and icon, sits before the list, and is
                // added only when the flag is set.
                if (uiState.showLyricSnap) {
                    item {
                        ChildMenuListItem(
                            onClick = onLyricSnap,
                            icon = R.drawable.ico_lyricsnap_menu,
                            text = stringResource(R.string.menu_my_lyric_snap),
                        )
                    }
                }
                // The index given to onItem counts only entries of uiState.list, so it does not
                // shift when the lyric-snap row appears; the first list entry reports 0 either
                // way.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> SpacerHelper.buildKey(index, item.hashCode()) },
                ) { index, item ->
                    ChildMenuListItem(
                        onClick = { onItem(index) },
                        icon = item.icon,
                        text = item.text,
                    )
                }
            }
        },
    )
}
