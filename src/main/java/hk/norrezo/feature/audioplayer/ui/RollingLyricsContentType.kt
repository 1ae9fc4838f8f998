/*
 * Gives every rolling lyric row the same content type, so the lazy list can reuse any row's layout
 * for any other row.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.core.model.player.Lrc

class RollingLyricsContentType(private val items: List<Lrc>) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                val item = items[index]
                return "lyric_item"
            }
        }
