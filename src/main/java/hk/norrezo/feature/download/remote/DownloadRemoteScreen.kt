/*
 * Renders a screen that lists remote download entries under a toolbar with back navigation. The
 * caller owns all state: each row is built from one entry of uiState.list, and tapping a row
 * reports that entry's position through onClick, so the caller must resolve the index against the
 * same list it supplied.
 */
package hk.norrezo.feature.download.remote

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.Toolbar
import hk.norrezo.feature.download.R

@Composable
fun DownloadRemoteScreen(
    uiState: DownloadRemoteUiState,
    onNavigation: () -> Unit,
    onClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(
            title = stringResource(id = R.string.download_remote_title),
            onNavigation = onNavigation,
        )
        // The 200dp bottom padding leaves empty space after the last row, so the final entries can
        // scroll well clear of the screen's bottom edge.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 200.dp)
        ) {
            // The remembered lambda is keyed on onClick and index, so the same instance is reused
            // across recompositions until either changes, which helps Item skip recomposition when
            // its inputs are unchanged.
            itemsIndexed(uiState.list) { index, itemUiState ->
                val onItemClick = remember(onClick, index) {
                    { onClick(index) }
                }
                Item(uiState = itemUiState, onClick = onItemClick)
            }
        }
    }
}

@Composable
private fun Item(
    uiState: DownloadRemoteUiState.ItemUiState,
    onClick: () -> Unit,
) {
    // heightIn sets only a minimum of 88dp, so a row grows taller when its text wraps. The whole
    // row is the click target.
    Row(
        modifier = Modifier
            .heightIn(88.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column all width left after the fixed spacers, label and icon,
        // which pushes the label and icon to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = uiState.name,
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = uiState.type,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            // The count and last-used date are passed as format arguments to the string resources,
            // so their placement and wording come from the resource text.
            Text(
                text = stringResource(id = R.string.download_remote_text3, uiState.count),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            Text(
                text = stringResource(id = R.string.download_remote_text4, uiState.lastUsedDate),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.size(16.dp))
        }

        // The label and chevron take no clicks of their own; a tap anywhere on the row fires
        // onClick.
        Text(
            text = stringResource(id = R.string.download_remote_button),
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp
        )
        // A null contentDescription makes accessibility services skip the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_navigation_next),
            contentDescription = null,
            modifier = Modifier.size(25.dp, 25.dp),
            tint = MaterialTheme.colors.primary
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
