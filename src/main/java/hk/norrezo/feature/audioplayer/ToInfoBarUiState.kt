/*
 * Builds the info bar state from a media item's title and subtitle, and shows the arrow only when
 * the scene is PlayerScene.Player.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene

internal fun toInfoBarUiState(
    scene: PlayerScene,
    item: MediaItem,
) = InfoBarUiState(
    title = item.title,
    subtitle = item.subtitle,
    showArrow = scene == PlayerScene.Player,
)
