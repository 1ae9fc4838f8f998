/*
 * Opens the logged-in device management graph, but when offline shows the network-required toast
 * and skips navigation.
 */
package hk.norrezo.feature.account.member

import androidx.navigation.NavController

internal suspend fun MemberViewModel.manageLoggedInDevice() {
    if (networkManager.offlineMode()) {
        showRequiredNetworkToast()
        return
    }
    navController.run { controller: NavController ->
        controller.navigate("graph_manage_device")
    }
}
