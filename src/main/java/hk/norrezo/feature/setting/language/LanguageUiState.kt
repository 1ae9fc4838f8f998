/*
 * Holds the chosen language, and the null default leaves every option unselected.
 */
package hk.norrezo.feature.setting.language

import hk.norrezo.core.model.Language

data class LanguageUiState(
    val language: Language? = null,
)
