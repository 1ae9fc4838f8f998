/*
 * Maps an upstream flow to Booleans, wrapping each downstream collector in BooleanMapCollector at
 * collection time.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(
    private val flow: Flow<Any>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanMapCollector(collector))
    }
}
