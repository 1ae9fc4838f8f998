/*
 * Renders a running-settings screen in Jetpack Compose from a RunningUiState snapshot and reports
 * every user action back through callbacks, holding no state of its own. RunningScreen lays out a
 * scrolling list of sections (music genre, unit of measure, audio guide, cool-down, about),
 * delegating the audio-guide section to SettingsHeaderAudio and section titles to Header. Which
 * dialog is open is also driven by uiState.dialogUiState, so the caller must feed the values sent
 * to onDialog back into a new uiState for the unit dialog to open or close.
 */
package hk.norrezo.feature.setting.running

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.running.component.RadioListItem1

/**
 * Toggles pass the switch's new Boolean straight to onAudioGuide or onCoolDown, and the unit
 * radios pass a fixed index 0, 1 or 2 to onUnit; the caller is expected to update uiState so the
 * change shows.
 */
@Composable
fun RunningScreen(
    uiState: RunningUiState,
    onNavigation: () -> Unit,
    onGenre: () -> Unit,
    onUnit: (Int) -> Unit,
    onAudioGuide: (Boolean) -> Unit,
    onCoolDown: (Boolean) -> Unit,
    onAbout: () -> Unit,
    onDialog: (RunningUiState.DialogUiState) -> Unit,
) = Scaffold(
    modifier = Modifier
        .systemBarsPadding()
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background),
    topBar = { Toolbar(stringResource(R.string.setting_running), onNavigation) },
) { parentPadding ->
    LazyColumn(
        modifier = Modifier.padding(parentPadding),
        contentPadding = LazyColumnExt.paddingValues(),
    ) {
        item {
            Spacer(Modifier.height(16.dp))
        }
        item {
            ListItem1(
                stringResource(R.string.setting_running_music_genre_button),
                onClick = onGenre,
            )
            Divider()
            Spacer(Modifier.height(16.dp))
            HintText(stringResource(R.string.setting_running_music_genre_desc))
            Spacer(Modifier.height(20.dp))
        }
        item {
            // uiState.unit is used directly as an index into the running_unit string array, so it
            // must lie within that array's bounds or the lookup throws; for example, unit 1
            // selects the array's second entry as the row's supporting text.
            val items = stringArrayResource(R.array.running_unit)
            val unitName = items[uiState.unit]

            // The click lambda is remembered with onDialog and unitName as keys, so ListItem2 gets
            // the same instance across recompositions until either key changes; it asks the caller
            // to open the unit dialog, carrying the currently shown unit name.
            ListItem2(
                text = stringResource(R.string.setting_running_music_unit_measure),
                supportingText = unitName,
                onClick = remember(onDialog, unitName) {
                    { onDialog(RunningUiState.DialogUiState.SelectUnit(unitName)) }
                },
            )
            Divider()
            Spacer(Modifier.height(16.dp))
            HintText(stringResource(R.string.setting_running_music_unit_measure_desc))
            Spacer(Modifier.height(20.dp))
        }
        item {
            // Receives the whole uiState but reads only enableAudioGuide from it.
            SettingsHeaderAudio(
                uiState,
                onAudioGuide,
            )
        }
        item {
            Header(stringResource(R.string.setting_running_cool_down))
            SwitchListItem1(
                checked = uiState.enableCoolDown,
                onCheckedChange = onCoolDown,
                text = stringResource(R.string.setting_running_cool_down_player_toggle),
            )
            Divider()
            Spacer(Modifier.height(16.dp))
            HintText(stringResource(R.string.setting_running_cool_down_player_desc))
            Spacer(Modifier.height(20.dp))
        }
        item {
            HeaderText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                text = stringResource(R.string.setting_running_about),
            )
            ListItem1(
                stringResource(R.string.setting_running_learn_cheer_up),
                onClick = onAbout,
            )
        }
    }

    // The Dialog opens in its own window, so placing it after the LazyColumn inside the Scaffold
    // content does not affect the list's layout.
    when (val dialogUiState = uiState.dialogUiState) {
        // No dialog is composed in this state.
        RunningUiState.DialogUiState.None -> Unit

        is RunningUiState.DialogUiState.SelectUnit -> Dialog(onDismissRequest = { onDialog(RunningUiState.DialogUiState.None) }) {
            Card(
                modifier = Modifier
                    .widthIn(max = 360.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                        text = stringResource(R.string.setting_running_music_unit_measure),
                        fontSize = 20.sp,
                    )
                    // One padding Modifier is built once and handed to all three radio rows
                    // through the scope receiver this, so they share identical spacing.
                    with(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                        // Each radio's selected flag compares uiState.unit with its fixed index,
                        // so at most one is shown selected; clicking calls onUnit only and does
                        // not close the dialog, since only the dismiss request sends
                        // DialogUiState.None.
                        RadioListItem1(
                            modifier = this,
                            selected = uiState.unit == 0,
                            text = stringResource(R.string.run_chart_speed_unit_1),
                            onClick = { onUnit(0) },
                        )
                        RadioListItem1(
                            modifier = this,
                            selected = uiState.unit == 1,
                            text = stringResource(R.string.run_chart_speed_unit_2),
                            onClick = { onUnit(1) },
                        )
                        RadioListItem1(
                            modifier = this,
                            selected = uiState.unit == 2,
                            text = stringResource(R.string.run_chart_speed_unit_3),
                            onClick = { onUnit(2) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the audio-guide section: a header, a switch bound to uiState.enableAudioGuide whose
 * changes go to onAudioGuide, then a divider and a 20 dp gap, with no hint text, unlike the other
 * sections.
 */
@Composable
private fun SettingsHeaderAudio(
    uiState: RunningUiState,
    onAudioGuide: (Boolean) -> Unit,
) {
    Header(stringResource(R.string.setting_running_audio_guide))
    SwitchListItem1(
        checked = uiState.enableAudioGuide,
        onCheckedChange = onAudioGuide,
        text = stringResource(R.string.setting_running_instruction_toggle),
    )
    Divider()
    Spacer(Modifier.height(20.dp))
}

/**
 * Applies the 16 dp horizontal padding and full width used by every section title, matching the
 * HeaderText in the about section that is built inline.
 */
@Composable
private fun Header(text: String) {
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        text = text,
    )
}
