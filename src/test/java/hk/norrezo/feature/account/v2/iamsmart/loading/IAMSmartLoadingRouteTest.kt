package hk.norrezo.feature.account.v2.iamsmart.loading

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.feature.sync.RecordingWorkManager
import okhttp3.OkHttpClient
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IAMSmartLoadingRouteTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun backFromTheResultLeavesTheFlowInsteadOfShowingTheResultAgain() {
        val client = OkHttpClient()
        val viewModel = IAMSmartLoadingViewModel(
            client,
            OAuthManager(PreferencesRepository.getInstance(ApplicationProvider.getApplicationContext()), client, RecordingWorkManager())
        )
        viewModel.uiState.value = IAMSmartLoadingUiState.Success
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            NavHost(controller, startDestination = "account/iam-smart/loading") {
                composable("account/iam-smart/loading") { IAMSmartLoadingRoute(controller, viewModel, null) }
                composable("account/iam-smart/success") {}
                composable("account/iam-smart/fail") {}
            }
        }
        compose.runOnIdle { controller.popBackStack() }

        compose.runOnIdle { assertNull(controller.currentDestination) }
    }
}
