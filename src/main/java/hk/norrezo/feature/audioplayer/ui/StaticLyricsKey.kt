/*
 * Builds a lazy-list key for a static lyric line from its index and the text's hashCode, via
 * ComposeUtils.concatInts.
 */
package hk.norrezo.feature.audioplayer.ui

import app.ui.helpers.ComposeUtils

internal object StaticLyricsKey : (Int, String) -> Any {
    override fun invoke(index: Int, item: String): Any {
        return ComposeUtils.concatInts(index, item.hashCode())
    }
}
