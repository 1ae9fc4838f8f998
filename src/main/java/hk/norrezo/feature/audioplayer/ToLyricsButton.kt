/*
 * Maps the display language to the matching lyrics button variant, English or Traditional Chinese,
 * and creates each one with highlight off.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.model.Language
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.button.LyricsButton

internal fun toLyricsButton(
    scene: PlayerScene,
    language: Language,
) = when (language) {
    Language.English -> LyricsButton.English(
        highlight = false
    )

    Language.TraditionalChinese -> LyricsButton.TraditionalChinese(
        highlight = false
    )
}
