/*
 * Lyrics-button state tagged by language and carrying an enable flag.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.core.model.Language

sealed class LyricsButtonUiState(open val enable: Boolean) {
    data class English(override val enable: Boolean) : LyricsButtonUiState(enable)

    data class TraditionalChinese(override val enable: Boolean) : LyricsButtonUiState(enable)

    companion object {
        /**
         * Maps each Language to its variant; this when has no else branch, so adding a Language
         * value stops compilation here until it is handled.
         */
        fun create(language: Language, enable: Boolean): LyricsButtonUiState {
            return when (language) {
                Language.TraditionalChinese -> TraditionalChinese(enable)
                Language.English -> English(enable)
            }
        }
    }
}
