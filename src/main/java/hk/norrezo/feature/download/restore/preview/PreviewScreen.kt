/*
 * Draws a full-screen scaffold with a centered top bar and a list below it. The top bar puts the
 * formatted device name into a localized title and has a back button. The list is a lazy column of
 * restore download items collected from a paging flow. The paging flow is collected inside the
 * scaffold content, so the inner padding from the top bar applies to the list.
 */
package hk.norrezo.feature.download.restore.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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
import hk.norrezo.core.common.ext.formatDeviceName
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.restore.preview.component.ListItem
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own: the title, the paged items and the back action all come in as
 * parameters, so the screen can render any paging flow.
 */
@Composable
fun PreviewScreen(
    title: String,
    listFlow: Flow<PagingData<RestoreDownloadItem>>,
    onNavigation: () -> Unit,
) {
    // The system bar padding is applied before the background, so the background color fills only
    // the area inside the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(
                            R.string.download_remote_detail_title,
                            formatDeviceName(title)
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(tint = MaterialTheme.colorScheme.onSurface, onClick = onNavigation)
                },
            )
        },
        content = { paddingValues ->
            val items = listFlow.collectAsLazyPagingItems()
            LazyColumn(Modifier.padding(paddingValues)) {
                // itemCount includes slots that are not loaded yet, and reading items[it] is what
                // tells Paging which position is on screen so it can load around it.
                items(items.itemCount) {
                    // Placeholders not yet loaded are skipped
                    items[it]?.let { item -> ListItem(item) }
                }
            }
        },
    )
}
