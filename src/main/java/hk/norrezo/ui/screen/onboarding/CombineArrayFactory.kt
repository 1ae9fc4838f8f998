/*
 * Creates a new null-filled array with one slot per given flow, on each call.
 */
package hk.norrezo.ui.screen.onboarding

import kotlinx.coroutines.flow.Flow

internal class CombineArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any?>(flows.size)
}
