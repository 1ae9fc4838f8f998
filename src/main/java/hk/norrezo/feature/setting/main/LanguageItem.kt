/*
 * Draws the language settings row with a status naming the current uiState.language and a divider
 * beneath it, and runs onLanguage when the row is tapped. The icon and strings are resolved during
 * composition, so invoke must be called from a composable context.
 */
package hk.norrezo.feature.setting.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.Language
import hk.norrezo.feature.setting.SettingResources
import hk.norrezo.feature.setting.component.Divider
import hk.norrezo.feature.setting.main.component.IconStatusListItem1

class LanguageItem(
    private val uiState: MainUiState,
    private val onLanguage: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val icon = painterResource(id = SettingResources.drawable.ic_language)
        val label = stringResource(SettingResources.string.setting_language)
        // Only English and TraditionalChinese have a status string here. Any other Language value
        // shows an empty status, and the row stays tappable.
        val status = when (uiState.language) {
            Language.English -> stringResource(SettingResources.string.setting_language_english)
            Language.TraditionalChinese -> stringResource(SettingResources.string.setting_language_chinese)
            else -> ""
        }
        IconStatusListItem1(
            icon = icon,
            label = label,
            status = status,
            onClick = onLanguage
        )

        Divider()
    }
}
