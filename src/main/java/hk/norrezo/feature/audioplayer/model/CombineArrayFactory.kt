/*
 * Supplies an array of nulls, one slot per flow, to hold combined values.
 */
package hk.norrezo.feature.audioplayer.model

import kotlinx.coroutines.flow.Flow

private class CombineArrayFactory(private val flows: Array<Flow<Any?>>) : () -> Array<Any?> {
  override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}
