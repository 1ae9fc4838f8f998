/*
 * Wires the debug log screen to a Hilt-provided view model. It passes the model's paging flow and
 * event handlers straight through, and publishes the current query to the screen's subtree through
 * LocalKeyword.
 */
package hk.norrezo.ui.screen.setting.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalKeyword

@Composable
fun DebugLogRoute(
    model: DebugLogViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops while the screen is below the started state.
    val query by model.query.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalKeyword provides query) {
        DebugLogScreen(
            listFlow = model.pagerFlow,
            onBack = model::onBack,
            onDelete = model::onDelete,
            onValueChange = model::onValueChange,
            onItem = model::onItem,
        )
    }
}
