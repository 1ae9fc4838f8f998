/*
 * Shows a bottom sheet of streaming quality settings, with a badge card for the current stream,
 * Wi-Fi and mobile quality pickers, a network suggestion and hint texts. MetadataScreen puts Body
 * inside a BottomSheetSurface, and Body lays out every section in one centred column. Only the
 * badge card reads the MetadataUiState. The dismiss callback goes to both the sheet surface and
 * Body's top bar.
 */
package hk.norrezo.feature.audioplayer.metadata

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.component.AudioMobileQualityPicker
import hk.norrezo.core.ui.component.AudioWifiQualityPicker
import hk.norrezo.core.ui.component.Badges
import hk.norrezo.core.ui.component.SuggestNetwork
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.ui.BottomSheetTopBar
import hk.norrezo.feature.audioplayer.ui.MetadataCard

@Composable
fun MetadataScreen(uiState: MetadataUiState, onDismiss: () -> Unit = {}) {
    BottomSheetSurface(
        {
            // Body is the only item in the sheet's list content, so the whole column sits inside
            // the surface as a single item with 40dp bottom padding.
            item { Body(uiState, onDismiss) }
        },
        onDismiss,
        contentPadding = PaddingValues(bottom = 40.dp)
    )
}

@Composable
internal fun Body(state: MetadataUiState, onDismiss: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetTopBar(stringResource(id = R.string.audio_player_bottom_sheet_streaming_quality), onDismiss)

        // The badge card appears only while state.playing is true. It expands and shrinks
        // vertically, so the sections below slide instead of jumping when playback starts or
        // stops.
        AnimatedVisibility(
            visible = state.playing,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            MetadataCard {
                Badges(state.badgeUiState)
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        HintText(text = stringResource(id = R.string.audio_player_bottom_sheet_streaming_quality_hint1))
        Spacer(modifier = Modifier.height(24.dp))

        Title(text = stringResource(id = R.string.audio_player_bottom_sheet_wifi_title))
        // Neither picker gets anything from the state, so changes to uiState only affect the badge
        // card.
        AudioWifiQualityPicker()

        Spacer(modifier = Modifier.height(28.dp))
        Title(text = stringResource(id = R.string.audio_player_bottom_sheet_mobile_title))
        AudioMobileQualityPicker()
        Spacer(Modifier.size(10.dp))
        SuggestNetwork()

        HintText(
            text = stringResource(id = R.string.audio_player_bottom_sheet_streaming_quality_hint2)
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses the default MetadataUiState, so whether the badge card appears in the preview
        // depends on the default playing value.
        MetadataScreen(uiState = MetadataUiState())
    }
}

@Composable
private fun Title(text: String) {
    // The title is drawn in the surface colour at half opacity, with 16dp horizontal padding on
    // each side.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        text = text,
        color = MaterialTheme.colors.onSurface.copy(0.5f),
        fontSize = 16.sp
    )
}
