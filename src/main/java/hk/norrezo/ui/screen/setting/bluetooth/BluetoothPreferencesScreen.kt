/*
 * Renders a settings screen where the user picks one of two external-control options, Enable or
 * Disable30Minutes, each shown as a tappable row with a radio button. BluetoothPreferencesScreen
 * only reads BluetoothPreferencesUiState. Taps go out through onSelect and the back arrow through
 * onBack, so the caller owns the state and must supply a new one for the selection to move. A
 * banner above the rows appears only for the AllowPlayback warning. The Enable row can carry a
 * remaining-time label that timeString builds from a count of seconds.
 */
package hk.norrezo.ui.screen.setting.bluetooth

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.constant.ExternalControlSetting
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar

import java.util.Formatter
import java.util.Locale

/**
 * The checked radio follows uiState.option alone, so a tap changes nothing on screen unless
 * onSelect leads to a new uiState. Both callbacks default to no-ops.
 */
@Composable
fun BluetoothPreferencesScreen(
    uiState: BluetoothPreferencesUiState,
    onBack: () -> Unit = {},
    onSelect: (ExternalControlSetting) -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.setting_external_control),
                onNavigation = onBack
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                item {
                }
                item {
                    // Only AllowPlayback draws anything here, and every other warning value leaves
                    // this item empty. The banner uses a fixed red background and white text, so
                    // it looks the same in light and dark themes.
                    when (val warning = uiState.warning) {
                        is BluetoothPreferencesUiState.Warning.AllowPlayback -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color(0xFFF89494)),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        top = 12.dp,
                                        bottom = 12.dp,
                                    ),
                                    text = stringResource(
                                        id = R.string.setting_external_control_temporary_allow,
                                        warning.date
                                    ),
                                    fontSize = 14.sp,
                                    color = Color.White,
                                )
                            }
                            // Emitted only with the banner, this keeps a 16 dp gap between it and
                            // the first option row.
                            Spacer(modifier = Modifier.size(16.dp))
                        }

                        else -> {}
                    }
                }
                // Enable
                item {
                    // Only this row gets a remaining label, and when uiState.remaining is null the
                    // let yields null and no extra text is shown. A row is checked only when
                    // option equals its own constant, so a value matching neither row leaves both
                    // radios empty.
                    Options(
                        text = stringResource(id = R.string.setting_external_control_enable),
                        remaining = uiState.remaining?.let { timeString(it) },
                        isSelected = uiState.option == ExternalControlSetting.Enable,
                        onUpdate = { onSelect(ExternalControlSetting.Enable) },
                    )
                }
                // Disable
                item {
                    Options(
                        text = stringResource(id = R.string.setting_external_control_disable),
                        isSelected = uiState.option == ExternalControlSetting.Disable30Minutes,
                        onUpdate = { onSelect(ExternalControlSetting.Disable30Minutes) },
                    )
                }
            }
        },
    )
}

/**
 * Lays out one selectable row: the label, an optional dimmed remaining text, then a radio button
 * pushed to the end.
 */
@Composable
private fun Options(
    text: String,
    remaining: String? = null,
    isSelected: Boolean,
    onUpdate: () -> Unit,
) {
    // The whole row is the click target, so tapping anywhere calls onUpdate, and heightIn keeps it
    // at least 50 dp tall.
    Row(
        modifier = Modifier
            .clickable(onClick = onUpdate)
            .padding(start = 16.dp, end = 16.dp)
            .heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // The spacer and the dimmed text are added together, so a null remaining leaves no gap
        // after the label.
        remaining?.let {
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = remaining,
                color = MaterialTheme.colorScheme.onSurface.copy(0.5f),
            )
        }
        // The weighted spacer takes the leftover width so the radio sits at the end, while the
        // fixed 12 dp spacer keeps a minimum gap when the text is long.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(12.dp))
        // With onClick null the radio button takes no taps itself, and selection goes through the
        // row's clickable.
        RadioButton(
            selected = isSelected,
            onClick = null
        )
    }
}

/**
 * Builds a bracketed label from seconds, using three string resources as the words. It must run
 * during composition because it reads them with stringResource.
 */
@Composable
private fun timeString(timeSeconds: Long): String {
    // One StringBuilder backs the Formatter, so each format call appends to sb and toString
    // returns all of its contents.
    val sb = StringBuilder()
    val formatter = Formatter(sb, Locale.getDefault())
    val remaining = stringResource(id = R.string.setting_external_control_remaining)
    val minute = stringResource(id = R.string.setting_external_control_minute)
    val second = stringResource(id = R.string.setting_external_control_second)

    fun stringForTime(timeSeconds: Long): String {
        val seconds = timeSeconds % 60
        val minutes = (timeSeconds / 60)
        // Clears the shared builder first, because otherwise text from an earlier call would
        // prefix this one.
        sb.setLength(0)
        // With R, M and S as the remaining, minute and second words, 0 gives "(R 0 S)" and 45
        // gives "(R 45 S)". 125 splits into 2 minutes and 5 seconds, giving "(R 2 M 05 S)". 6000
        // gives "(R 100 M 00 S)", because %02d pads to two digits but never truncates.
        return when {
            minutes == 0L && seconds == 0L -> formatter.format("($remaining 0 $second)").toString()
            minutes == 0L -> formatter.format("($remaining %02d $second)", seconds)
                .toString()

            // Under ten minutes the minute count is inlined unpadded, while ten or more goes to
            // the padded branch.
            minutes < 10L -> formatter.format("($remaining $minutes $minute %02d $second)", seconds)
                .toString()

            else -> formatter.format(
                "($remaining %02d $minute %02d $second)",
                minutes,
                seconds
            ).toString()
        }
    }
    return stringForTime(timeSeconds)
}

/// ===== Preview Demo Data ===== ///

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(
    "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:parent=pixel_5,orientation=landscape"
)
/**
 * Shows the banner with Enable checked and 6000 seconds remaining, in light and dark themes,
 * portrait and landscape.
 */
@Composable
private fun Preview() {
    MoovTheme {
        BluetoothPreferencesScreen(
            uiState = BluetoothPreferencesUiState(
                warning = BluetoothPreferencesUiState.Warning.AllowPlayback(
                    date = "27/09/2022 02:04:24"
                ),
                option = ExternalControlSetting.Enable,
                remaining = 6000L,
            ),
            onSelect = {},
        )
    }
}
