/*
 * Draws the language settings page as a scaffold with a toolbar and a lazy list holding two
 * options, Traditional Chinese and English. The option equal to uiState.language is shown as
 * selected. Tapping an option sends its fixed Language value to onSelect, and the toolbar's
 * navigation action runs onNavigation. The screen holds no state of its own, so the selection only
 * changes once the caller sends back a new uiState.
 */
package hk.norrezo.ui.screen.setting.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.Language
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.Toolbar
import hk.norrezo.ui.screen.setting.component.Options

@Composable
fun LanguageScreen(
    uiState: LanguageUiState,
    onNavigation: () -> Unit,
    onSelect: (Language) -> Unit,
) {
    // The padding values the Scaffold provides are applied to the list so its items sit below the
    // top bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            Toolbar(
                title = stringResource(R.string.setting_language),
                onNavigation = onNavigation,
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = LazyColumnExt.paddingValues(),
            ) {
                addLanguageItems(uiState, onSelect)
            }
        },
    )
}

/**
 * Each option is a separate list item in a fixed order, with Chinese first and English second.
 */
private fun LazyListScope.addLanguageItems(
    uiState: LanguageUiState,
    onSelect: (Language) -> Unit,
) {
    item { chineseOption(uiState, onSelect) }
    item { englishOption(uiState, onSelect) }
}

/**
 * The option is selected only on an exact match, so a null language (the default) leaves both
 * options unselected.
 */
@Composable
private fun chineseOption(
    uiState: LanguageUiState,
    onSelect: (Language) -> Unit,
) = Options(
    stringResource(R.string.setting_language_chinese),
    uiState.language == Language.TraditionalChinese,
    { selectTraditionalChinese(onSelect) },
)

@Composable
private fun englishOption(
    uiState: LanguageUiState,
    onSelect: (Language) -> Unit,
) = Options(
    stringResource(R.string.setting_language_english),
    uiState.language == Language.English,
    { selectEnglish(onSelect) },
)

/**
 * These bind a fixed Language to the generic callback, so each option's click lambda needs no
 * arguments.
 */
private fun selectEnglish(onSelect: (Language) -> Unit) {
    onSelect(Language.English)
}

private fun selectTraditionalChinese(onSelect: (Language) -> Unit) {
    onSelect(Language.TraditionalChinese)
}
