package hk.norrezo.feature.setting.download

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.text.m3.HintText
import hk.norrezo.feature.setting.R

/**
 * Holds composable lambdas used by [DownloadScreen] so the same instances are reused
 * across recompositions.
 */
internal object ComposableSingletons {
    /**
     * Renders [DownloadScreen] with a default [DownloadUiState].
     */
    val downloadScreenPreview: @Composable () -> Unit = {
        DownloadScreen(
            uiState = DownloadUiState(),
        )
    }

    /**
     * Audio quality hint text in a column with top padding, used as a lazy list item.
     */
    val audioQualityHint: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            // Top padding of 10dp spaces the hint from the list item above it. The LazyItemScope
            // receiver lets this lambda be passed directly as lazy list item content.
            Column(
                modifier = Modifier.padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HintText(stringResource(R.string.setting_audio_quality_hint2))
            }
        }
}
