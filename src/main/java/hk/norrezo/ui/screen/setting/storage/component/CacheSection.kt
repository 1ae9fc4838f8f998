/*
 * Shows the cached-data block of the storage settings screen: a header, a row with a description
 * and the current cache size, and a red action button. All values come from
 * StorageUiState.CacheUiState, and the button hands taps to the caller through onClick, so the
 * caller owns both the state and the clearing action.
 */
package hk.norrezo.ui.screen.setting.storage.component

import android.content.res.Configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.setting.storage.StorageUiState

@Composable
internal fun CacheSection(
    uiState: StorageUiState.CacheUiState,
    onClick: () -> Unit = {},
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header's start and end padding is 16dp, the same as the button's below, so the two
        // line up on the left and right edges.
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.setting_storage_cached_data_title)
        )

        // The description string and uiState.cacheSize are passed by position, so they must stay
        // in the same order as ListItem2's parameters.
        ListItem2(
            stringResource(R.string.setting_storage_cached_data_desc),
            uiState.cacheSize,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button is clickable only while uiState.enable is true. onClick defaults to an empty
        // lambda, so a caller that passes nothing gets a button that does nothing when tapped.
        RedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            enabled = uiState.enable,
            onClick = onClick,
            text = stringResource(R.string.setting_storage_cached_data_btn)
        )
    }
}

/**
 * These two annotations render the same preview twice, once in the default mode and once with
 * UI_MODE_NIGHT_YES.
 */
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}
