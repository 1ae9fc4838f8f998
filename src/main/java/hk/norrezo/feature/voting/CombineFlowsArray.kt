/*
 * Each call returns a new null-filled array sized to the flow count.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow

private class CombineFlowsArray(
    private val flows: Array<Flow<Any>?>,
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
