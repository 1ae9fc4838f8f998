/*
 * Wires the concert more screen to its view model and navigation, handing it three callbacks: two
 * forward to view model actions, the third pops the back stack.
 */
package hk.norrezo.feature.collection.concert.more

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.hilt.navigation.compose.hiltViewModel
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ConcertMoreRoute(
    navController: NavController = LocalNavController.current,
    viewModel: ConcertMoreViewModel = hiltViewModel(),
) {
    // These lambdas are passed positionally, so their order must match ConcertMoreScreen's
    // parameter order.
    ConcertMoreScreen(
        {
            viewModel.edit()
        },
        {
            viewModel.reorder()
        },
        {
            navController.popBackStack()
        },
    )
}
