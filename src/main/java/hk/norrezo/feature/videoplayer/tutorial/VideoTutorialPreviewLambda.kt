/*
 * Calls VideoTutorialScreen with no arguments, so every one of its parameters takes its default
 * value.
 */
package hk.norrezo.feature.videoplayer.tutorial

import androidx.compose.runtime.Composable

@Composable
internal fun VideoTutorialPreview() {
    VideoTutorialScreen()
}
