/*
 * Holds fixed composable lambdas for the full-screen lyrics player: a white 20 dp text-size icon
 * for a row, a 4 dp white progress bar with half-opaque buffer and faint track, and a slot that
 * draws nothing. Keeping them as top-level vals means each is one lambda instance that is reused.
 */
package hk.norrezo.feature.audioplayer.portrait.component.lyrics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.player.TimeBarProgress
import hk.norrezo.feature.audioplayer.R

/**
 * No content description is given, so screen readers announce no label for this icon.
 */
internal val textSizeIcon: @Composable() (RowScope.() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_text_size),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}

// The first argument is not used here.
internal val timeBarProgressContent: @Composable() ((Float, Float, Float) -> Unit) = { duration, progress, progressBuffer ->
    /**
     * Progress bar
     */
    TimeBarProgress(
        progress = progress,
        progressBuffer = progressBuffer,
        modifier = Modifier.height(4.dp),
        barColor = Color.White,
        bufferColor = Color.White.copy(alpha = 0.5f),
        backgroundColor = Color.White.copy(alpha = 0.2f),
    )
}

/**
 * Both Boolean arguments are ignored; it fills a slot that must stay blank.
 */
internal val emptyContent: @Composable() ((Boolean, Boolean) -> Unit) = { _, _ ->
}
