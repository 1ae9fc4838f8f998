package hk.norrezo.feature.audioplayer

import kotlinx.coroutines.flow.Flow

/**
 * Creates an empty value array with one slot per flow in [flows].
 */
internal class Combine3ArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    /**
     * One null slot per flow, so a size of three needs exactly three flows.
     */
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flows.size)
    }
}
