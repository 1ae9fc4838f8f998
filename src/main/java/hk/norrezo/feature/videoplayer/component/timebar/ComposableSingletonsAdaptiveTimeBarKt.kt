package hk.norrezo.feature.videoplayer.component.timebar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber

/**
 * Shared composable lambdas, so callers pass the same instances on every recomposition instead of
 * allocating new ones.
 */
object ComposableSingletonsAdaptiveTimeBarKt {

    // The first progress value is not used by the progress slot.
    internal val progressContent: @Composable (Float, Float, Float) -> Unit =
        { _, prev, playback ->
            TimeBarProgress(prev, playback, color = MaterialTheme.colorScheme.primary)
        }

    /**
     * Scrubber slot: receives enabled and dragged flags and draws the thumb in the theme's primary
     * color.
     */
    internal val scrubberContent: @Composable (Boolean, Boolean) -> Unit =
        { isEnabled, isDragged ->
            TimeBarScrubber(isEnabled, isDragged, color = MaterialTheme.colorScheme.primary)
        }

    /**
     * Same progress drawing as progressContent, kept as a separate instance for a second call site.
     */
    internal val secondProgressContent: @Composable (Float, Float, Float) -> Unit =
        { _, prev, playback ->
            TimeBarProgress(prev, playback, color = MaterialTheme.colorScheme.primary)
        }

    internal val secondScrubberContent: @Composable (Boolean, Boolean) -> Unit =
        { isEnabled, isDragged ->
            TimeBarScrubber(isEnabled, isDragged, color = MaterialTheme.colorScheme.primary)
        }
}
