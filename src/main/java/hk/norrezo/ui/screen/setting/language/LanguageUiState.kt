/*
 * Holds the selected language; null marks neither option as selected.
 */
package hk.norrezo.ui.screen.setting.language

import hk.norrezo.core.model.Language

data class LanguageUiState(
    val language: Language? = null,
)
