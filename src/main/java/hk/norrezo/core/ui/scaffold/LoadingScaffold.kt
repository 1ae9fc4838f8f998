/*
 * Renders a screen with the shared back-button top bar and a loading indicator centered in the
 * remaining space.
 */
package hk.norrezo.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.component.LoadingIcon

@Composable
fun LoadingScaffold(onBack: () -> Unit) {
    // The scaffold's padding is applied so the indicator centers in the area below the top bar.
    TopBarScaffold(onBack = onBack) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIcon()
        }
    }
}
