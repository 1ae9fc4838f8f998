/*
 * Renders a debug log browser: a top bar with back and delete actions, a single-line search field,
 * and a paged list of log entries. The caller supplies the paged flow and every callback, and the
 * screen keeps no state of its own; it only reports back, delete, text edits and item taps upward.
 * The search text is read from LocalKeyword, not from a parameter, and the same keyword highlights
 * matches inside each message.
 */
package hk.norrezo.ui.screen.setting.debug

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.database.model.DebugLog
import hk.norrezo.ui.screen.search.global.main.component.HighlightText
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each callback is passed straight to a control, so what back, delete, typing and tapping actually
 * do is decided by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugLogScreen(
    listFlow: Flow<PagingData<DebugLog>>,
    onBack: () -> Unit,
    onDelete: () -> Unit,
    onValueChange: (String) -> Unit,
    onItem: (DebugLog) -> Unit,
) {
    // systemBarsPadding comes before fillMaxSize, so the background is drawn only inside the area
    // left after the system bar insets.
    Scaffold(modifier = Modifier
        .systemBarsPadding()
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background), topBar = {
        CenterAlignedTopAppBar(
            title = { Text("Debug Log") },
            navigationIcon = {
                ToolbarBackButton(onClick = onBack, color = MaterialTheme.colorScheme.onSurface)
            },
            actions = {
                IconButton(onClick = onDelete, modifier = Modifier) {
                    Icon(imageVector = Icons.Outlined.Delete, contentDescription = "Delete")
                }
            },
        )
    }, content = { paddingValues ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Collecting inside the composable ties the paging collection to this composition, so
            // a new listFlow instance restarts it.
            val list = listFlow.collectAsLazyPagingItems()
            // The field shows whatever LocalKeyword provides, so typed text appears only if the
            // caller feeds onValueChange back into that local.
            val key = LocalKeyword.current
            OutlinedTextField(
                value = key,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                maxLines = 1,
            )
            // The extra 200dp of bottom padding lets the last entries scroll up well above the
            // screen edge.
            LazyColumn(contentPadding = PaddingValues(bottom = 200.dp)) {
                // Indexing the paging items also asks the pager to load around that position, and
                // a null result is a placeholder that is skipped and draws no row.
                items(list.itemCount) { index ->
                    list[index]?.let {
                        Column(
                            modifier = Modifier
                                .padding(16.dp)
                                .clickable {
                                    onItem(it)
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            Row(verticalAlignment = Alignment.Top) {
                                // The date takes all width left over after the 100dp tag column,
                                // so long tags are squeezed into that fixed width.
                                Text(
                                    text = format(it.createDate),
                                    modifier = Modifier.weight(1f),
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = it.tag,
                                    modifier = Modifier.width(100.dp),
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))

                            // LocalKeyword is read again here so the highlighted term always
                            // matches the search field, and Int.MAX_VALUE lines shows the whole
                            // message without truncation.
                            HighlightText(
                                LocalKeyword.current,
                                title = it.message,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                maxLines = Int.MAX_VALUE,
                            )
                        }
                    }
                }
            }
        }
    })
}

/**
 * A new SimpleDateFormat is built per call, using the default locale and time zone, which keeps it
 * off shared mutable state. The pattern gives a four-digit year and a 24-hour clock to the second.
 * Any exception is printed, and an empty string is returned, so the row shows a blank date instead
 * of crashing.
 */
@SuppressLint("SimpleDateFormat")
private fun format(date: Date): String = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
} catch (ex: Exception) {
    ex.printStackTrace()
    ""
}
