/*
 * Builds a lazy-list key for a timed lyric from its index and its hashCode, combined by
 * ComposeUtils.concatInts.
 */
package hk.norrezo.feature.audioplayer.ui

import app.ui.helpers.ComposeUtils
import hk.norrezo.core.model.player.Lrc

internal object RollingLyricsKey : (Int, Lrc) -> Any {
    override fun invoke(index: Int, item: Lrc): Any {
        return ComposeUtils.concatInts(index, item.hashCode())
    }
}
