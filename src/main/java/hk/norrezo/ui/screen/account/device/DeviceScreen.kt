/*
 * Route patterns for the device screens, where Detail's pattern holds a position placeholder.
 */
package hk.norrezo.ui.screen.account.device

sealed class DeviceScreen(open val route: String) {
    data object Main : DeviceScreen(route = "device_main")

    data object Detail : DeviceScreen(route = "device_detail/{position}") {
        const val ParamPosition = "position"
        /**
         * For example, createRoute(2) gives "device_detail/2", which matches the Detail pattern.
         */
        fun createRoute(position: Int) = "device_detail/$position"
    }
}
