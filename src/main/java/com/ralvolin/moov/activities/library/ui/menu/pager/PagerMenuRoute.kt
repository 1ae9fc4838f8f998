/*
 * Resolves the nav controller and Hilt view model from defaults, then wires back navigation to
 * popping the back stack and item clicks to the action dispatcher.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun PagerMenuRoute(
    controller: NavController = LocalNavController.current,
    model: PagerMenuViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()

    // Read during composition, since the onItem lambda runs outside it.
    val dispatcher = LocalActionDispatcher.current
    PagerMenuRoute(
        viewModel = model,
        onNavigation = controller::popBackStack,
        onItem = {
            dispatcher.navigate(it)
        }
    )
}
