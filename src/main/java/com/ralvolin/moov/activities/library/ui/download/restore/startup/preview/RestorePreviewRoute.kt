/*
 * Shows a full-screen, scrollable preview of restorable items for one download device, drawn from
 * the view model's paged flow. The toolbar title comes from the view model's title state and its
 * back action pops the navigation stack, while the list below pulls further pages as its rows are
 * composed.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.startup.preview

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
import com.ralvolin.moov.activities.library.ui.download.restore.compose.RestorePreviewListItem
import com.ralvolin.moov.view.compose.toolbar.Toolbar
import hk.norrezo.core.ui.LocalNavController

@Composable
fun RestorePreviewRoute(
    controller: NavController = LocalNavController.current,
    model: RestorePreviewViewModel = hiltViewModel(),
) {
    // Collecting here turns the paged flow into items that request further pages as indexes near
    // the end are read by the list.
    val list = model.list.collectAsLazyPagingItems()

    Column(modifier = Modifier
        .statusBarsPadding()
        .fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // The title is Compose state filled in the view model's init from the device name, so
        // reading its value here recomposes the toolbar if it changes.
        Toolbar(stringResource(R.string.restore_preview_title, model.title.value)) { controller.popBackStack() }


        // Bottom padding equal to the bottom bar height keeps the last rows from sitting under
        // that bar.
        LazyColumn(contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.bottom_bar_height))) {
            items(list.itemCount) { index ->
                list[index]?.let {
                    RestorePreviewListItem(it)
                }
            }
        }
    }
}
