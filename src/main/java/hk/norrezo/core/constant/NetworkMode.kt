/*
 * Closed set of three network modes: Wifi, Mobile and Offline.
 */
package hk.norrezo.core.constant

sealed interface NetworkMode {
    data object Wifi : NetworkMode
    data object Mobile : NetworkMode
    data object Offline : NetworkMode
}
