/*
 * Lyrics button state for two languages, each passing its enable flag up to the parent.
 */
package hk.norrezo.feature.audioplayer.model.button

sealed class LyricsButton(open val enable: Boolean) {
    data class English(override val enable: Boolean): LyricsButton(enable)
    data class TraditionalChinese(override val enable: Boolean): LyricsButton(enable)
}
