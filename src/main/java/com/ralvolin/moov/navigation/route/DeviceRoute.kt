/*
 * Registers the device-management destinations by delegating to the account feature's manageDevice
 * graph builder.
 */
package com.ralvolin.moov.navigation.route

import androidx.navigation.NavGraphBuilder
import hk.norrezo.feature.account.device.manageDevice

fun NavGraphBuilder.deviceRoute() {
  manageDevice()
}
