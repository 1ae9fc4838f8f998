/*
 * Adapts a collector of Booleans so it accepts numeric values.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.FlowCollector

class BooleanMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Fractions are truncated first, so 0.9 becomes 0 and maps to false.
        collector.emit((value as Number).toLong() > 0L)
    }
}
