/*
 * Exposes an untyped scene flow as a Boolean flow of whether the queue is showing, by way of
 * QueueSceneCollector.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueueSceneFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            collector = QueueSceneCollector(collector = collector),
        )
    }
}
