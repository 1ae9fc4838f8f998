/*
 * Shows a top-bar scaffold with a back action. Its content is always the fixed
 * content-not-available error, whatever state the view model holds. The scaffold's paddings are
 * applied so that the error sits clear of the bar.
 */
package hk.norrezo.ui.screen.profile.special

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.ui.scaffold.TopBarScaffold
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.ErrorUiState

@Composable
fun SpecialScreen(
    onBack: () -> Unit,
) {
    TopBarScaffold(
        onBack = onBack,
    ) { paddings ->
        Error(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            uiState = ErrorUiState.ContentNotAvailable,
        )
    }
}
