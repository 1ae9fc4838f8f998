/*
 * Exposes offline status as a StateFlow with an always-readable current value.
 */
package hk.norrezo.core.common.base

import kotlinx.coroutines.flow.StateFlow

interface NetworkProvider {
    fun offline(): StateFlow<Boolean>
}
