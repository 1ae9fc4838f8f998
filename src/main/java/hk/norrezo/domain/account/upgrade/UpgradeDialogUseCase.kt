/*
 * Opens the upgrade dialog through NavControllerProvider, choosing the family variant from the
 * session user's plan type as it stands when the block runs.
 */
package hk.norrezo.domain.account.upgrade

import androidx.navigation.NavController
import com.ralvolin.moov.firebase.SessionManager
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.navigation.Route
import javax.inject.Inject

class UpgradeDialogUseCase @Inject constructor(
    private val sessionManager: SessionManager,
    private val navController: NavControllerProvider,
) {
    private fun navigateToUpgradeDialog(navController: NavController) {
        // plan type 4 is the family plan
        if (sessionManager.user.planType == 4) {
            navController.navigate(Route.Dialog.UpgradeFamily)
        } else {
            // Every planType other than 4 lands here.
            navController.navigate(Route.Dialog.Upgrade)
        }
    }

    operator fun invoke() {
        navController.invoke { navigateToUpgradeDialog(this) }
    }
}
