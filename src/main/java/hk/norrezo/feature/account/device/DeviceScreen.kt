/*
 * Lists the device screens' route patterns as sealed objects.
 */
package hk.norrezo.feature.account.device

sealed class DeviceScreen(val route: String) {
    data object Main : DeviceScreen("device_main"){

    }

    data object Detail : DeviceScreen("device_detail/{position}") {
        /**
         * Fills the {position} placeholder, so createRoute(3) yields device_detail/3.
         */
        fun createRoute(position:Int) = "device_detail/$position"
        const val ParamPosition = "position"
    }
}
