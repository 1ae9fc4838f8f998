/*
 * Draws a language picker that holds no state of its own: a toolbar with a back action above a
 * lazy list of two options. Each option is marked as selected when it matches the state's
 * language. Taps are only reported through the callbacks, so the caller decides what selecting and
 * navigating do.
 */
package hk.norrezo.feature.setting.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import hk.norrezo.core.model.Language
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.component.Options

@Composable
fun LanguageScreen(
    uiState: LanguageUiState,
    onNavigation: () -> Unit,
    onSelect: (language: Language) -> Unit,
) {
    // The Scaffold's padding values are applied to the list so that the options sit below the
    // toolbar instead of under it.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_language),
                onNavigationBack = onNavigation,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = LazyColumnExt.paddingValues(),
        ) {
            // When the language is null, neither option compares equal, so both show as
            // unselected.
            item {
                Options(
                    title = stringResource(R.string.setting_language_chinese),
                    selected = uiState.language == Language.TraditionalChinese,
                    action = { onSelect(Language.TraditionalChinese) },
                )
            }
            // Tapping the option that is already selected still calls onSelect, because nothing
            // here skips a repeated choice.
            item {
                Options(
                    title = stringResource(R.string.setting_language_english),
                    selected = uiState.language == Language.English,
                    action = { onSelect(Language.English) },
                )
            }
        }
    }
}
