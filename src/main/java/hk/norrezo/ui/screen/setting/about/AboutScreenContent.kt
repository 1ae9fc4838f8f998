/*
 * Shows the about screen with the version passed as the fixed literal "4.0.0".
 */
package hk.norrezo.ui.screen.setting.about

import androidx.compose.runtime.Composable

@Composable
fun aboutScreenContent() {
    AboutScreen("4.0.0")
}
