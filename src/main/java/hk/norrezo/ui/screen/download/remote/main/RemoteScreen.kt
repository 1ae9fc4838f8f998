/*
 * Renders a full-size Scaffold with a titled toolbar and back action above a lazy list of the
 * state's items, where each row reports its position rather than the item itself to onClick.
 */
package hk.norrezo.ui.screen.download.remote.main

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.download.remote.main.component.Item

@Composable
fun RemoteScreen(
    uiState: RemoteUiState,
    onNavigation: () -> Unit,
    onClick: (Int) -> Unit
) {
    // The Scaffold's paddingValues are applied to the list so that its rows start below the
    // toolbar instead of under it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { Toolbar(stringResource(R.string.download_remote_title), onNavigation) },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // A click reports the row's index in uiState.list, so the handler must look that index
            // up in the same list.
            itemsIndexed(uiState.list) { index, item ->
                Item(item) { onClick(index) }
            }
        }
    }
}
