/*
 * Renders LyricsButton inside AppTheme with a no-op click handler for previews.
 */
package hk.norrezo.feature.audioplayer.ui.lyrics

import androidx.compose.runtime.Composable

@MoovPreviews
@Composable
private fun LyricsButtonPreview() = AppTheme {
    LyricsButton(onClick = {})
}
