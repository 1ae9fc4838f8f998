/*
 * Builds the running settings screen as a stateless Compose layout: a scaffold with a toolbar over
 * a lazy list of setting rows, plus a unit-selection dialog drawn on top when needed. Every
 * displayed value comes from RunningUiState, and every user action goes up through a callback, so
 * nothing changes on screen until the caller supplies a new uiState. The unit row opens the dialog
 * by reporting DialogUiState.SelectUnit through onDialog. Dismissing the dialog reports None.
 * Picking a radio option only calls onUnit with an index from 0 to 2, so closing the dialog after
 * a pick is left to whoever handles onUnit.
 */
package hk.norrezo.ui.screen.setting.running.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.ralvolin.moov.R

import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.m3.ListItem1
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.switch.SwitchListItem1
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Divider
import hk.norrezo.ui.screen.setting.running.main.RunningUiState.DialogUiState
import hk.norrezo.ui.screen.setting.running.main.component.RadioListItem1

@Composable
fun RunningScreen(
    uiState: RunningUiState,
    onNavigation: () -> Unit,
    onGenre: () -> Unit,
    onUnit: (Int) -> Unit,
    onAudioGuide: (Boolean) -> Unit,
    onCoolDown: (Boolean) -> Unit,
    onAbout: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
) {
    // The callbacks are passed on by position, and runningContent declares them in a different
    // order than this function does. onGenre and onAbout share a type, as do onAudioGuide and
    // onCoolDown, so a mistaken swap after reordering either signature would still compile.
    Scaffold(
        topBar = { toolbarContent(onNavigation) },
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) { paddingValues ->
        runningContent(onGenre, uiState, onDialog, onAudioGuide, onCoolDown, onAbout, onUnit, paddingValues)
    }
}

@Composable
private fun toolbarContent(onNavigation: () -> Unit) {
    Toolbar(
        title = stringResource(R.string.setting_running),
        onNavigation = onNavigation,
    )
}

@Composable
private fun runningContent(
    onGenre: () -> Unit,
    uiState: RunningUiState,
    onDialog: (DialogUiState) -> Unit,
    onAudioGuide: (Boolean) -> Unit,
    onCoolDown: (Boolean) -> Unit,
    onAbout: () -> Unit,
    onUnit: (Int) -> Unit,
    paddingValues: PaddingValues,
) {
    // The scaffold's paddingValues keep the list clear of the toolbar, while contentPadding adds
    // the shared list spacing inside the scroll area.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        contentPadding = LazyColumnExt.paddingValues(),
    ) {
        // onUnit is not passed to the list: the unit can only be changed from the dialog below,
        // never from a row directly.
        populateLazyList(onGenre, uiState, onDialog, onAudioGuide, onCoolDown, onAbout)
    }
    // The dialog is composed after the list rather than as a list item, so it overlays the whole
    // screen. Any new dialog state needs its own branch here to appear.
    when (uiState.dialogUiState) {
        is DialogUiState.None -> Unit
        is DialogUiState.SelectUnit -> Dialog(onDismissRequest = { dismissDialog(onDialog) }) {
            unitRadioCard(uiState, onUnit)
        }
    }
}

private fun LazyListScope.populateLazyList(
    onGenre: () -> Unit,
    uiState: RunningUiState,
    onDialog: (DialogUiState) -> Unit,
    onAudioGuide: (Boolean) -> Unit,
    onCoolDown: (Boolean) -> Unit,
    onAbout: () -> Unit,
) {
    // Each item call is one lazy-list entry, and each row helper draws its own trailing divider,
    // hint and spacing.
    item { Spacer(modifier = Modifier.height(16.dp)) }
    item { genreItem(onGenre) }
    item { unitItem(uiState, onDialog) }
    item { audioGuideItem(uiState, onAudioGuide) }
    item { coolDownItem(uiState, onCoolDown) }
    item { aboutItem(onAbout) }
}

@Composable
private fun LazyItemScope.genreItem(onGenre: () -> Unit) {
    ListItem1(
        text1 = stringResource(R.string.setting_running_music_genre_button),
        onClick = onGenre,
    )
    Divider()
    Spacer(modifier = Modifier.height(16.dp))
    HintText(text = stringResource(R.string.setting_running_music_genre_desc))
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
private fun LazyItemScope.unitItem(
    uiState: RunningUiState,
    onDialog: (DialogUiState) -> Unit,
) {
    // uiState.unit is used directly as an index into the running_unit array. For example, unit 1
    // shows the array's second entry. A value outside the array's bounds throws here, so the array
    // order must match the radio order in unitRadioColumn.
    val unitName = stringArrayResource(R.array.running_unit)[uiState.unit]
    ListItem2(
        text1 = stringResource(R.string.setting_running_music_unit_measure),
        text2 = unitName,
        onClick = { selectUnitName(unitName, onDialog) },
    )
    Divider()
    Spacer(modifier = Modifier.height(16.dp))
    HintText(text = stringResource(R.string.setting_running_music_unit_measure_desc))
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * The current unit's display name travels inside SelectUnit, but the dialog branch in
 * runningContent reads uiState.unit instead of this name.
 */
private fun selectUnitName(
    unitName: String,
    onDialog: (DialogUiState) -> Unit,
) {
    onDialog(DialogUiState.SelectUnit(unitName))
}

@Composable
private fun LazyItemScope.audioGuideItem(
    uiState: RunningUiState,
    onAudioGuide: (Boolean) -> Unit,
) {
    // The header gets the same 16 dp side padding as the other section headers, so the titles line
    // up.
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        text = stringResource(R.string.setting_running_audio_guide),
    )
    // The switch is controlled: checked is read from uiState, and a toggle only reports the new
    // value through onAudioGuide. It stays visually unchanged until the caller updates
    // enableAudioGuide.
    SwitchListItem1(
        checked = uiState.enableAudioGuide,
        onCheckedChange = onAudioGuide,
        text = stringResource(R.string.setting_running_instruction_toggle),
    )
    Divider()
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
private fun LazyItemScope.coolDownItem(
    uiState: RunningUiState,
    onCoolDown: (Boolean) -> Unit,
) {
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        text = stringResource(R.string.setting_running_cool_down),
    )
    // This switch is controlled the same way as the audio-guide one, through enableCoolDown and
    // onCoolDown.
    SwitchListItem1(
        checked = uiState.enableCoolDown,
        onCheckedChange = onCoolDown,
        text = stringResource(R.string.setting_running_cool_down_player_toggle),
    )
    Divider()
    Spacer(modifier = Modifier.height(16.dp))
    HintText(text = stringResource(R.string.setting_running_cool_down_player_desc))
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
private fun LazyItemScope.aboutItem(onAbout: () -> Unit) {
    HeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        text = stringResource(R.string.setting_running_about),
    )
    // This is the last row, so it has no divider or trailing spacer after it.
    ListItem1(
        text1 = stringResource(R.string.setting_running_learn_cheer_up),
        onClick = onAbout,
    )
}

/**
 * Reporting None through onDialog hides the dialog; this function never changes state itself.
 */
private fun dismissDialog(onDialog: (DialogUiState) -> Unit) {
    onDialog(DialogUiState.None)
}

@Composable
private fun unitRadioCard(
    uiState: RunningUiState,
    onUnit: (Int) -> Unit,
) {
    // The width is capped at 360 dp so the card stays compact on wide screens, and its height
    // wraps the three options.
    Card(
        modifier = Modifier
            .widthIn(max = 360.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(10.dp),
    ) {
        unitRadioColumn(uiState, onUnit)
    }
}

@Composable
private fun ColumnScope.unitRadioColumn(
    uiState: RunningUiState,
    onUnit: (Int) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.setting_running_music_unit_measure),
            fontSize = 20.sp,
        )
        // Each option is marked selected by comparing uiState.unit with its fixed index. Exactly
        // one option shows as selected when unit is 0, 1 or 2.
        RadioListItem1(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            selected = uiState.unit == 0,
            text1 = stringResource(R.string.run_chart_speed_unit_1),
            onClick = { selectUnitIndex0(onUnit) },
        )
        RadioListItem1(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            selected = uiState.unit == 1,
            text1 = stringResource(R.string.run_chart_speed_unit_2),
            onClick = { selectUnitIndex1(onUnit) },
        )
        RadioListItem1(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            selected = uiState.unit == 2,
            text1 = stringResource(R.string.run_chart_speed_unit_3),
            onClick = { selectUnitIndex2(onUnit) },
        )
    }
}

/**
 * Each helper hard-codes the index for its radio option, and that index must match the position of
 * the unit's name in running_unit.
 */
private fun selectUnitIndex0(onUnit: (Int) -> Unit) {
    onUnit(0)
}

private fun selectUnitIndex1(onUnit: (Int) -> Unit) {
    onUnit(1)
}

private fun selectUnitIndex2(onUnit: (Int) -> Unit) {
    onUnit(2)
}
