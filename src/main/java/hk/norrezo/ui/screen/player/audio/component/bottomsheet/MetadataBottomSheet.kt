/*
 * Builds a bottom sheet for streaming quality: a title, a metadata card shown only while playing,
 * then Wi-Fi and mobile quality pickers. MetadataBottomSheet hands populateMetadataSheet to
 * BottomSheet, which calls it with a LazyListScope receiver. populateMetadataSheet adds the
 * sheet's rows as lazy list items. Picker changes go out through click as AudioPlayerClick values.
 * The UI state is only read here, so the pickers show new values only when the caller passes
 * updated state.
 */
package hk.norrezo.ui.screen.player.audio.component.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.audio.AudioQualityPicker
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.MetadataCard

/**
 * The default click does nothing, so picker changes have no effect unless the caller supplies a
 * handler.
 */
@Composable
fun MetadataBottomSheet(
    uiState: AudioPlayerUiState.MetadataUiState,
    click: (Click) -> Unit = {},
    onDismissRequest: () -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        // This call runs inside BottomSheet's content lambda and uses its LazyListScope receiver,
        // so each item it adds becomes one row of the sheet.
        populateMetadataSheet(uiState, click)
    }
}

/**
 * Adds five items in a fixed order: header, 16dp gap, Wi-Fi section, mobile section, 16dp gap.
 * Reordering the calls reorders the sheet.
 */
private fun LazyListScope.populateMetadataSheet(state: AudioPlayerUiState.MetadataUiState, click: (Click) -> Unit) {
    item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(R.string.audio_player_bottom_sheet_streaming_quality),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.size(8.dp))

            // Metadata
            AnimatedVisibility(
                visible = state.playing,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // The card gets the whole metadata state. It is visible only while state.playing
                // is true, and it expands in and shrinks out so the content below moves with it.
                MetadataCard(state)
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
    // Passes the current scope explicitly to add the gap between the header and the Wi-Fi section.
    streamingQualityHint1Item(this)

    item {
        // WiFi
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = stringResource(R.string.audio_player_bottom_sheet_wifi_title),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
        )
        // Each callback wraps the picker's new value in the matching Wi-Fi click type, so the
        // handler can tell both the network and the setting; a quality change arrives as
        // Metadata.Wifi.Quality(value).
        AudioQualityPicker(
            uiState = state.wifiStreamingQualityPicker,
            onQualityChanged = { click(AudioPlayerClick.Metadata.Wifi.Quality(it)) },
            onStudioMasterChanged = { click(AudioPlayerClick.Metadata.Wifi.StudioMaster(it)) },
            onUpSampleChanged = { click(AudioPlayerClick.Metadata.Wifi.UpSample(it)) },
        )
        // The 28dp gap separates the Wi-Fi section from the mobile section.
        Spacer(modifier = Modifier.height(28.dp))
    }
    item {
        // Mobile
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            text = stringResource(R.string.audio_player_bottom_sheet_mobile_title),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            fontSize = 16.sp,
        )
        // This mirrors the Wi-Fi picker but reads mobileStreamingQualityPicker and emits Mobile
        // click types. Swapping either would apply a change to the wrong network.
        AudioQualityPicker(
            uiState = state.mobileStreamingQualityPicker,
            onQualityChanged = { click(AudioPlayerClick.Metadata.Mobile.Quality(it)) },
            onStudioMasterChanged = { click(AudioPlayerClick.Metadata.Mobile.StudioMaster(it)) },
            onUpSampleChanged = { click(AudioPlayerClick.Metadata.Mobile.UpSample(it)) },
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
    streamingQualityHint2Item(this)
}

/**
 * Adds one item holding only a 16dp spacer.
 */
private fun streamingQualityHint1Item(scope: LazyListScope) {
    scope.item {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Adds the trailing 16dp spacer item; its body is the same as the first gap helper's.
 */
private fun streamingQualityHint2Item(scope: LazyListScope) {
    scope.item {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
