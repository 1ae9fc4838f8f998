/*
 * Draws a two-option radio list for the auto-delete setting under a toolbar, followed by a hint
 * text. The screen holds no state: the selected row comes from the value argument, and tapping a
 * row only reports true or false through onValueChanged, so the selection changes only when the
 * caller passes back a new value.
 */
package hk.norrezo.feature.download.autodelete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.autodelete.component.RadioListItem

@Composable
fun AutoDeleteScreen(
    onNavigation: () -> Unit,
    value: Boolean,
    onValueChanged: (Boolean) -> Unit,
) {
    // The padding from the scaffold is applied to the list so its rows are not hidden under the
    // toolbar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.download_playlist_auto_delete),
                onNavigation = onNavigation
            )
        },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues), contentPadding = LazyColumnExt.paddingValues()) {
            item {
                // 取消
                RadioListItem(modifier = Modifier.clickable {
                    // Fires on every tap, even when this row is already selected.
                    onValueChanged(false)
                }, selected = !value, title = stringResource(R.string.download_playlist_auto_delete_disable))
            }
            item {
                // 刪除
                RadioListItem(modifier = Modifier.clickable {
                    // This row is selected exactly when value is true, so the two rows are never
                    // selected together.
                    onValueChanged(true)
                }, selected = value, title = stringResource(R.string.download_playlist_auto_delete_enable))
            }
            item {
                // Fixed explanation below the options; it does not depend on the value.
                Text(
                    modifier = Modifier.padding(24.dp),
                    text = stringResource(R.string.download_playlist_auto_delete_hint),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
