/*
 * Wires the concert more screen's callbacks: filter events go to the view model's edit, selections
 * go to reorder, and back pops the navigation back stack.
 */
package hk.norrezo.feature.collection.concert.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun CollectionConcertMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: CollectionConcertMoreViewModel = hiltViewModel(),
) {
    CollectionConcertMoreScreen(
        onFilter = viewModel::edit,
        onSelected = viewModel::reorder,
        onBack = navController::popBackStack,
    )
}
