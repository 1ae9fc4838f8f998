/*
 * A settings page where the user turns automatic deletion of downloads on or off. The route reads
 * the current setting from the app setting provider's flow as Compose state and passes its
 * enableAutoDelete flag to the screen, with updateAutoDelete as the change callback. The screen
 * therefore holds no state of its own: each new setting the provider emits recomposes it. It shows
 * a toolbar that pops the back stack, a radio row for disabled and one for enabled, and a hint
 * below them.
 */
package com.ralvolin.moov.activities.library.ui.download.autodelete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.ralvolin.moov.R
import com.ralvolin.moov.view.compose.toolbar.Toolbar
import hk.norrezo.core.common.base.AppSettingProvider
import hk.norrezo.core.ui.LocalAppSettingProvider
import hk.norrezo.core.ui.LocalNavController

/**
 * If no NavController is supplied and the local one is null, the back action does nothing.
 */
@Composable
fun AutoDeleteRoute(
    navController: NavController? = LocalNavController.current,
) {
    val appSettingProvider = LocalAppSettingProvider.current
    // The no-argument collectAsState starts from the state flow's current value, so the first
    // frame already shows the stored choice.
    val appSetting = appSettingProvider.appSetting.collectAsState()
    AutoDeleteScreen(
        onNavigation = { navController?.popBackStack() },
        value = appSetting.value.enableAutoDelete,
        onValueChanged = appSettingProvider::updateAutoDelete
    )
}

@Composable
private fun AutoDeleteScreen(
    onNavigation: () -> Unit,
    value: Boolean,
    onValueChanged: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(
            title = stringResource(R.string.setting_auto_delete_title),
            onNavigation = onNavigation,
            actions = {}
        )
        // The two rows use the negated flag and the flag itself, so exactly one is selected.
        // Tapping the row that is already selected still calls onValueChanged with the same value.
        BottomSheetRadioListItem(
            modifier = Modifier.clickable { onValueChanged(false) },
            text = stringResource(R.string.setting_auto_delete_disable),
            selected = value.not()
        )
        BottomSheetRadioListItem(
            modifier = Modifier.clickable { onValueChanged(true) },
            text = stringResource(R.string.setting_auto_delete_enable),
            selected = value
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            text = stringResource(R.string.setting_auto_delete_hint),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun BottomSheetRadioListItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
) {
    // The caller's modifier comes first, so its clickable covers the whole row, including the
    // padding spacers.
    Row(
        modifier = modifier
            .heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        // Weight 1 gives the label all the leftover width, which pushes the radio button to the
        // end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = text
        )
        Spacer(Modifier.width(12.dp))
        // With a null onClick the radio button only shows the selection and takes no clicks
        // itself. Taps on it reach the row's clickable instead.
        RadioButton(
            selected = selected,
            onClick = null
        )
        Spacer(Modifier.width(16.dp))
    }
}
