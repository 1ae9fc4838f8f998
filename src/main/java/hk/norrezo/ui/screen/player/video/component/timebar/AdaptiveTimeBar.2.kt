package hk.norrezo.ui.screen.player.video.component.timebar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.core.ui.player.TimeBarScrubber

/**
 * The scrubber takes the theme's primary color, so it follows the current MaterialTheme rather
 * than a fixed value.
 */
private val invokeScrubberPreview: @Composable (Boolean, Boolean) -> Unit = { isEnabled, isVisible ->
    TimeBarScrubber(isEnabled, isVisible, color = MaterialTheme.colorScheme.primary)
}

/**
 * The first parameter is accepted so the lambda matches a three-Float slot, but it is ignored;
 * only progress and buffered reach TimeBarProgress.
 */
private val invokeProgressPreview: @Composable (Float, Float, Float) -> Unit = { extra, progress, buffered ->
    TimeBarProgress(progress, buffered, color = MaterialTheme.colorScheme.primary)
}

private val invokeScrubberDefault: @Composable (Boolean, Boolean) -> Unit = { isEnabled, isVisible ->
    TimeBarScrubber(isEnabled, isVisible, color = MaterialTheme.colorScheme.primary)
}

private val invokeProgressDefault: @Composable (Float, Float, Float) -> Unit = { extra, progress, buffered ->
    TimeBarProgress(progress, buffered, color = MaterialTheme.colorScheme.primary)
}
