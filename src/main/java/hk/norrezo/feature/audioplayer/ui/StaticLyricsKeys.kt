/*
 * Turns a two-argument key function into the index-only key lambda a lazy list needs, by fetching
 * each index's line.
 */
package hk.norrezo.feature.audioplayer.ui

class StaticLyricsKeys(private val key: (Int, String) -> Any, private val items: List<String>) :
            (Int) -> Any {
            override fun invoke(index: Int): Any {
                return key(index, items[index])
            }
        }
