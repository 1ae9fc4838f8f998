/*
 * Creates a null-filled array with one slot per source flow.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.Flow

internal class Combine4ArrayLambda<T>(private val flows: Array<Flow<T>>) : () -> Array<Any?> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
