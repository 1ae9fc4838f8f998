/*
 * Wraps a list of CannedLyric entries as a single value.
 */
package hk.norrezo.core.model.library.lyricsnap

data class CannedLyrics(
    val items: List<CannedLyric>
)
