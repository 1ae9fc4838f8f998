/*
 * Draws the restore download preview as a scaffold with a centered top bar and a paged, scrolling
 * list. The top bar text is a string resource filled with the title after formatDeviceName, kept
 * to two lines with an ellipsis, and its back button calls onNavigation. The body collects
 * listFlow as lazy paging items and renders each loaded entry through ListItem.
 */
package hk.norrezo.ui.screen.download.restore.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralvolin.moov.R
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.download.restore.preview.component.ListItem
import kotlinx.coroutines.flow.Flow

@Composable
fun PreviewScreen(
    title: String,
    listFlow: Flow<PagingData<RestoreDownloadItem>>,
    onNavigation: () -> Unit,
) {
    // System bar padding is applied before fillMaxSize and background, so the background colour
    // fills only the area inside the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.download_remote_detail_title, title.formatDeviceName()),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                },
                navigationIcon = {
                    // Back
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = onNavigation,
                    )
                },
            )
        },
    ) { paddingValues ->
        val lazyPagingItems = listFlow.collectAsLazyPagingItems()
        // Scaffold's paddingValues keep the first rows from sitting under the top app bar.
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // Reading lazyPagingItems by index lets Paging load further pages as rows come into
            // view; a null entry, such as a placeholder not yet loaded, draws nothing, so that row
            // stays empty until its data arrives.
            items(count = lazyPagingItems.itemCount) { index ->
                lazyPagingItems[index]?.let { ListItem(it) }
            }
        }
    }
}
