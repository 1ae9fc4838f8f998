package hk.norrezo.feature.account.v2.iamsmart.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
fun IAMSmartLoadingRoute(
    navController: NavController,
    viewModel: IAMSmartLoadingViewModel = hiltViewModel(),
    code: String?,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Runs each time the route enters composition; the view model sends the code only the first
    // time.
    LaunchedEffect(code) {
        viewModel.link(code)
    }

    // Keyed on uiState, so each terminal state navigates once; Loading leaves the spinner on
    // screen. The result replaces this route on the back stack, so back does not come here again.
    LaunchedEffect(uiState) {
        when (uiState) {
            IAMSmartLoadingUiState.Loading -> {
                // do nothing
            }

            IAMSmartLoadingUiState.Success -> {
                navController.navigate("account/iam-smart/success") { popUpTo("account/iam-smart/loading") { inclusive = true } }
            }

            IAMSmartLoadingUiState.Fail -> {
                navController.navigate("account/iam-smart/fail") { popUpTo("account/iam-smart/loading") { inclusive = true } }
            }

            IAMSmartLoadingUiState.Linked -> {
                navController.navigate("account/iam-smart/fail-linked") { popUpTo("account/iam-smart/loading") { inclusive = true } }
            }
        }
    }

    IAMSmartLoadingScreen()

}
