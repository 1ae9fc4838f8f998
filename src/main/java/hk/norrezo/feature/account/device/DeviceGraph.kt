/*
 * Holds the route name for the nested device-management navigation graph.
 */
package hk.norrezo.feature.account.device

object DeviceGraph {
    const val ManageDevice = "graph_manage_device"
}
