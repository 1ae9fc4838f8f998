package hk.norrezo.core.ui.list

import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.icon.download.DownloadState
import hk.norrezo.core.ui.icon.download.rememberDownloadState

/**
 * A 1dp [LinearProgressIndicator] that shows the download progress for an item.
 *
 * Renders only when the state is [DownloadState.Downloading] with a valid progress value.
 *
 * @param modifier Modifier to apply to the progress indicator.
 * @param id The id whose download progress to observe.
 */
@Composable
fun DownloadProgressBar(
    modifier: Modifier = Modifier,
    id: String,
) {
    val state by rememberDownloadState(id)
    when (val downloading = state) {
        is DownloadState.Downloading -> {
            // A Downloading state whose progress is NaN shows nothing.
            if (!downloading.progress.isNaN()) {
                // Keyed on the raw progress so the derived fraction is rebuilt when a new
                // Downloading value arrives.
                val progress by remember(downloading.progress) {
                    // Progress is a percentage, so 40 becomes 0.4 for the indicator's 0 to 1
                    // range.
                    derivedStateOf { downloading.progress / 100f }
                }
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = modifier.height(1.dp),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        else -> {
            // Not downloading - no progress bar is rendered
        }
    }
}

/**
 * A 1dp [LinearProgressIndicator] for a download state supplied by the caller.
 *
 * Renders only when the state is [DownloadState.Downloading] with a valid progress value.
 *
 * @param downloadState Supplies the current download state.
 * @param modifier Modifier to apply to the progress indicator.
 */
@Composable
fun DownloadProgressBar(
    downloadState: () -> DownloadState,
    modifier: Modifier = Modifier,
) {
    // The lambda is invoked here, during composition, so this overload recomposes whenever the
    // state read by the lambda changes.
    when (val downloading = downloadState()) {
        is DownloadState.Downloading -> {
            // NaN progress hides the bar rather than passing NaN into the indicator.
            if (!downloading.progress.isNaN()) {
                LinearProgressIndicator(
                    progress = { downloading.progress / 100f },
                    modifier = modifier.height(1.dp),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
        else -> {
            // Not downloading - no progress bar is rendered
        }
    }
}
