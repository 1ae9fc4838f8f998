/*
 * Gives every static lyric row the same content type, so the rows can share layouts.
 */
package hk.norrezo.feature.audioplayer.ui

class StaticLyricsContentType(private val items: List<String>) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                val item = items[index]
                return "lyric_item"
            }
        }
