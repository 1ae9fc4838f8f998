/*
 * Holds the route string that names the nested device-management navigation graph.
 */
package hk.norrezo.ui.screen.account.device

object DeviceGraph {
    const val ManageDevice = "graph_manage_device"
}
