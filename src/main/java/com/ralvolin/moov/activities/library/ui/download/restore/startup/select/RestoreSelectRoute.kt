/*
 * Shows a paged list of restore candidates and lets the user pick items until a target count is
 * reached. The view model supplies the paged list, the target, the current selections and the
 * click and next handlers. This screen only reads them and forwards clicks to it.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.download.restore.compose.RestoreSelectError
import com.ralvolin.moov.activities.library.ui.download.restore.compose.RestoreSelectListItem
import com.ralvolin.moov.view.compose.toolbar.Toolbar

import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.toolbar.ToolbarDownloadButton

@Composable
fun RestoreSelectRoute(
    navController: NavController = LocalNavController.current,
    viewModel: RestoreSelectViewModel = hiltViewModel(),
) {
    val list = viewModel.list.collectAsLazyPagingItems()
    // Remaining picks still needed; e.g. target 5 with 3 selections gives 2. It goes negative if
    // selections exceed the target.
    val remain = viewModel.target - viewModel.selections.size
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        Toolbar(
            title = stringResource(R.string.restore_download_select_title),
            onBackPress = navController::popBackStack,
            actions = {
                if (remain <= 0) {
                    ToolbarDownloadButton {
                        viewModel.next()
                    }
                }
            },
        )
        // Receives the same remaining count, so it tracks the toolbar's condition.
        RestoreSelectError(target = remain)
        LazyColumn(
            contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.bottom_bar_height)),
        ) {
            items(list.itemCount) {
                // Paging returns null for slots not loaded yet. Those rows draw nothing, and
                // indexing the list also triggers loading of further pages.
                list[it]?.let { item ->
                    RestoreSelectListItem(
                        selected = !viewModel.selections.contains(item),
                        model = item,
                        onClick = { viewModel.itemClick(item) },
                    )
                }
            }
        }
    }
}
