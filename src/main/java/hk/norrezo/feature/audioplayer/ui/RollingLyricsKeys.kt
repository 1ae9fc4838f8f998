/*
 * Adapts a two-argument key function to the index-only key lambda a lazy list expects, by looking
 * up each index's item.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.core.model.player.Lrc

class RollingLyricsKeys(private val key: (Int, Lrc) -> Any, private val items: List<Lrc>) :
            (Int) -> Any {
            override fun invoke(index: Int): Any {
                return key(index, items[index])
            }
        }
