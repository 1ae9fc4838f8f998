/*
 * Declares network state queries, some answered once as Boolean and others as Boolean flows.
 */
package hk.norrezo.core.common.base

import kotlinx.coroutines.flow.Flow

interface INetworkManager {

    fun hasNetworkFlow(): Flow<Boolean>
    fun isConnectedToCellular(): Boolean
    fun isConnectedToNetwork(): Boolean
    fun isConnectedToWifi(): Flow<Boolean>
    fun offlineMode(): Boolean
    fun offlineModeFlow(): Flow<Boolean>

}
