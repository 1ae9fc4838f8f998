package hk.norrezo.ui.screen.setting.audio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.component.SuggestNetwork
import hk.norrezo.core.ui.text.m3.HintText

/** A group of composable functions that do not capture any state variables. */
internal object ComposableSingletons {
    /** Audio screen with its default state. */
    val audioScreenDefault: @Composable () -> Unit = {
        AudioScreen(AudioUiState())
    }

    /** List item with the network suggestion and the audio quality hint. */
    val audioQualityHint: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
        SuggestNetwork()
        HintText(stringResource(R.string.setting_audio_quality_hint2))
    }
}
