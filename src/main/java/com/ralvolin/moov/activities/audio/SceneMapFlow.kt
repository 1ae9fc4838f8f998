/*
 * Maps a flow of scenes to Booleans by wrapping each downstream collector in SceneMapCollector
 * during collection.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SceneMapFlow(
    private val flow: Flow<Any>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SceneMapCollector(collector))
    }
}
