/*
 * Supplies a fresh array of nulls, with one slot per flow, on each call.
 */
package hk.norrezo.feature.collection.userplaylist.main

import kotlinx.coroutines.flow.Flow

class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
