/*
 * Renders FunctionBar in a Compose tooling preview inside WindowSizePreview, fed a Success state
 * whose download, favourite and shuffle flags are all true while the title stays empty.
 */
package hk.norrezo.ui.screen.profile.annual.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

@Composable
@Preview
private fun invokeFunctionBarPreview() = WindowSizePreview {
    FunctionBar(
        uiState = AnnualUiState.Success(
            title = MultiLanguage(),
            downloadEnabled = true,
            favouriteEnabled = true,
            shuffleEnabled = true
        )
    )
}
