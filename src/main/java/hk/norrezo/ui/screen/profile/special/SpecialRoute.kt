/*
 * Gets a Hilt-provided SpecialViewModel and passes only its back action to SpecialScreen.
 */
package hk.norrezo.ui.screen.profile.special

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun SpecialRoute(
    model: SpecialViewModel = hiltViewModel()
) {
    SpecialScreen(
        onBack = model::onBack,
    )
}
