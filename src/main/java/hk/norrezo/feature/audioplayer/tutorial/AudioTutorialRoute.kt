/*
 * Connects the tutorial dialog to navigation. Confirming goes to the "setting" route, and
 * dismissing calls onBack.
 */
package hk.norrezo.feature.audioplayer.tutorial

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AudioTutorialRoute(
    controller: NavController = LocalNavController.current,
    onBack: () -> Unit,
) {
    AudioTutorialScreen(
        onSetting = { controller.navigate("setting") },
        onDismiss = onBack,
    )
}
