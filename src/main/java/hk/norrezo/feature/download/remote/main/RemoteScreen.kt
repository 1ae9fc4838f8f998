/*
 * Draws a scaffold with a titled toolbar above a lazy list of the state's items, passing taps
 * upward instead of handling them. Taps report only a list position, so the receiver must resolve
 * it against the same list it supplied.
 */
package hk.norrezo.feature.download.remote.main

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
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.remote.main.component.Item

@Composable
internal fun RemoteScreen(
    uiState: RemoteUiState,
    onNavigation: () -> Unit,
    onClick: (Int) -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.download_remote_title),
                onNavigation = onNavigation,
            )
        },

        ) {
        LazyColumn(
            modifier = Modifier.padding(it),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // The index sent to onClick is the item's position in uiState.list, so tapping the
            // third row sends 2.
            itemsIndexed(uiState.list) { index, item ->
                Item(item) { onClick(index) }
            }
        }
    }

}
