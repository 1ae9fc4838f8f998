/*
 * Renders the external-control settings screen: a toolbar over a lazy list with an optional
 * warning banner and two selectable option rows. The whole screen is driven by uiState, which
 * decides the banner, which row's radio button is on, and the remaining-time caption. Taps leave
 * only through onSelect, carrying the chosen ExternalControlSetting; the screen keeps no state of
 * its own. A private Long extension turns a count of seconds into that caption, built from
 * localized string resources.
 */
package hk.norrezo.feature.setting.bluetooth

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R

import java.util.Formatter
import java.util.Locale

/**
 * Stateless: the selected radio button moves only when the caller supplies a new uiState after
 * onSelect fires. Both callbacks default to no-ops, so a bare call shows the screen but reacts to
 * nothing.
 */
@Composable
internal fun BluetoothPreferencesScreen(
    uiState: BluetoothPreferencesUiState,
    onNavigation: () -> Unit = {},
    onSelect: (ExternalControlSetting) -> Unit = {},
) {
    // The Scaffold passes padding that clears the toolbar, and that padding is applied to the
    // LazyColumn so the first item is not drawn beneath it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_external_control),
                onNavigation = onNavigation,
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            item {
            }
            item {
                val warning = uiState.warning
                // The banner appears only for the AllowPlayback warning. Any other warning, or
                // none, leaves this item empty, without the spacer either.
                if (warning is BluetoothPreferencesUiState.Warning.AllowPlayback) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF89494)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The warning's date is passed as the resource's format argument, so the
                        // translated text decides where the date appears.
                        val message = warning.date
                        Text(
                            text = stringResource(R.string.setting_external_control_temporary_allow, message),
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
            item {
                Options(
                    name = stringResource(R.string.setting_external_control_enable),
                    sub = uiState.remaining?.timeString(),
                    selected = uiState.option == ExternalControlSetting.Enable,
                    onClick = remember(onSelect) { {
                        onSelect(ExternalControlSetting.Enable)
                    } },
                )
            }
            item {
                Options(
                    name = stringResource(R.string.setting_external_control_disable),
                    selected = uiState.option == ExternalControlSetting.Disable30Minutes,
                    onClick = remember(onSelect) { {
                        onSelect(ExternalControlSetting.Disable30Minutes)
                    } },
                )
            }
        }
    }
}

@Composable
private fun Options(
    name: String,
    sub: String? = null,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // clickable is placed before padding, so the padded edges also respond to taps. heightIn keeps
    // every row at least 50dp tall.
    Row(
        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 16.dp).heightIn(min = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name,
            modifier = Modifier.wrapContentWidth(),
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (sub != null) {
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = sub,
                modifier = Modifier.wrapContentWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            )
        }
        // The weighted spacer takes all the free width, pushing the radio button to the row's end.
        // The fixed 12dp spacer still keeps a gap when the text fills the row.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(12.dp))
        // With a null onClick the radio button only displays the selection, and the row's
        // clickable handles taps on it.
        RadioButton(
            selected = selected,
            onClick = null,
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(
    name = "Dark",
    device = "spec:parent=pixel_5,orientation=landscape",
    uiMode = UI_MODE_NIGHT_YES,
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

@Composable
private fun Long.timeString(): String {
    val builder = StringBuilder()
    // The Formatter writes into builder using the default locale, and calling toString on the
    // Formatter returns builder's accumulated text.
    val formatter = Formatter(builder, Locale.getDefault())
    val prefix = stringResource(R.string.setting_external_control_remaining)
    val minute = stringResource(R.string.setting_external_control_minute)
    val second = stringResource(R.string.setting_external_control_second)
    // Splits a count of seconds into minutes and leftover seconds, e.g. 754 gives minutes = 12 and
    // seconds = 34, formatted as "(prefix 12 minute 34 second)".
    val seconds = this % 60
    val minutes = this / 60
    builder.setLength(0)
    // Examples: 0 gives "(prefix 0 second)" with no padding. 5 gives "(prefix 05 second)". 125
    // splits into 2 minutes and 5 seconds, giving "(prefix 2 minute 05 second)". From ten minutes
    // up, minutes also go through %02d.
    return if (minutes == 0L && seconds == 0L) {
        formatter.format("($prefix 0 $second)")
    } else if (minutes == 0L) {
        formatter.format("($prefix %02d $second)", seconds)
    } else if (minutes < 10) {
        formatter.format("($prefix $minutes $minute %02d $second)", seconds)
    } else {
        formatter.format("($prefix %02d $minute %02d $second)", minutes, seconds)
    }.toString()
}
