/*
 * Draws a stateless settings screen for download auto-delete: a toolbar with back navigation, a
 * list with one radio row for each value of the flag, and a support-text card. The caller owns the
 * value: the screen only reads enabled and reports taps through onValueChanged, so the selection
 * moves only after the caller supplies a new enabled.
 */
package hk.norrezo.ui.screen.download.autodelete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.download.autodelete.component.RadioListItem

/**
 * Exactly one row is selected at any time, since the first row uses !enabled and the second uses
 * enabled. A tap reports that row's fixed value even when it is already selected, so the caller
 * can receive the same value twice.
 */
@Composable
fun AutoDeleteScreen(
    onNavigation: () -> Unit,
    enabled: Boolean,
    onValueChanged: (Boolean) -> Unit,
) {
    // Because systemBarsPadding comes before background, the background is drawn only inside the
    // area left after the system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.download_playlist_auto_delete),
                onNavigation = onNavigation,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                // Row for false: with enabled = false it shows as selected, and tapping it calls
                // onValueChanged(false).
                item {
                    RadioListItem(
                        modifier = Modifier.clickable { onValueChanged(false) },
                        selected = !enabled,
                        text1 = stringResource(R.string.download_playlist_auto_delete_disable),
                    )
                }
                item {
                    RadioListItem(
                        modifier = Modifier.clickable { onValueChanged(true) },
                        selected = enabled,
                        text1 = stringResource(R.string.download_playlist_auto_delete_enable),
                    )
                }
                // The explanatory card has no click handler and does not depend on enabled.
                item {
                    Card(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        colors = CardDefaults.cardColors(
                            contentColor = MaterialTheme.colorScheme.secondary,
                            containerColor = MaterialTheme.colorScheme.secondaryContainer,
                        )
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.bodySmall,
                            text = stringResource(R.string.download_playlist_auto_delete_support),
                        )
                    }
                }
            }
        },
    )
}
