/*
 * Holds an observable set of string ids, starting empty, for shared observation.
 */
package hk.norrezo.core.common.base

import kotlinx.coroutines.flow.MutableStateFlow

class StarStateProvider {
    val state = MutableStateFlow<Set<String>>(emptySet())
}
