/*
 * Connects the exclusive-content screen to app actions and navigation: upgrade dispatches
 * Action.Upgrade, and dismiss pops the back stack.
 */
package hk.norrezo.feature.videoplayer.exclusive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ExclusiveContentRoute(controller: NavController = LocalNavController.current) {
  val dispatcher = LocalActionDispatcher.current
  // Each callback is remembered with its source as the key, so recomposition reuses the same
  // lambda until the dispatcher or controller changes.
  ExclusiveContentScreen(
    onUpgradeClick =
        remember(dispatcher) {
          { dispatcher.execute(Action.Upgrade) }
        },
    dismiss = remember(controller) { controller::popBackStack },
  )
}
