/*
 * Emits true downstream when the incoming player scene is Queue or QueueFullScreen, and false for
 * any other scene, giving one Boolean per scene.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.PlayerScene
import kotlinx.coroutines.flow.FlowCollector

class QueueSceneCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val scene = value as PlayerScene
        val check = (scene == PlayerScene.Queue) || (scene == PlayerScene.QueueFullScreen)
        collector.emit(value = check)
    }
}
