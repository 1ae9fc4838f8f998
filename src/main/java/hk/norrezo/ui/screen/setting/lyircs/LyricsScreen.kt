/*
 * Shows a settings screen with a back-navigating toolbar and two radio-style rows that turn
 * Bluetooth lyrics on or off. The screen keeps no state of its own: the caller passes the current
 * value in enabled and receives taps through onSelect, so the marked row changes only when the
 * caller supplies a new value.
 */
package hk.norrezo.ui.screen.setting.lyircs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar

@Composable
fun LyricsScreen(
    enabled: Boolean,
    onBack: () -> Unit,
    onSelect: (Boolean) -> Unit,
) = Scaffold(
    modifier = Modifier
        .systemBarsPadding()
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background),
    topBar = {
        Toolbar(
            title = stringResource(R.string.setting_bluetooth_lyrics),
            onNavigation = onBack
        )
    },
    content = { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues()
        ) {
            // Exactly one row is marked at any time, since this row gets enabled and the next row
            // gets its negation.
            item {
                Options(
                    stringResource(R.string.setting_external_control_enable),
                    enabled
                ) {
                    // Fires on every tap, even when enabled is already true.
                    onSelect(true)
                }
            }
            item {
                Options(
                    stringResource(R.string.setting_external_control_disable),
                    !enabled
                ) {
                    onSelect(false)
                }
            }
        }
    }
)

/**
 * Draws one choice as a row whose whole area, at least 50dp tall, is the touch target.
 */
@Composable
private fun Options(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.onSurface
        )
        // The weighted spacer pushes the radio button to the trailing edge, and the fixed 12dp
        // spacer keeps a gap when the text is long.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        // With a null onClick the button only displays state, so taps reach the row's clickable
        // and onClick runs once.
        RadioButton(selected, null)
    }
}
