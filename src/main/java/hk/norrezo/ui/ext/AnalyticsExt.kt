/*
 * Logs one screen view when the composable enters composition. The Unit key stops recomposition
 * from logging again, and disposal does nothing.
 */
package hk.norrezo.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import hk.norrezo.feature.analytics.logScreenView

@Composable
fun ScreenView(
    screenName: String,
    category: String? = null,
    group: String? = null
) {
    DisposableEffect(Unit) {
        logScreenView(
            screenName = screenName,
            type = category,
            name = group
        )
        onDispose { }
    }
}
