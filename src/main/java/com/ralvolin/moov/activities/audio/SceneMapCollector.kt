/*
 * Reports true unless the scene is queue or lyrics full screen, so a null scene maps to true, as
 * does every other scene.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.PlayerScene
import kotlinx.coroutines.flow.FlowCollector

class SceneMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as PlayerScene?).let { scene ->
            scene != PlayerScene.QueueFullScreen && scene != PlayerScene.LyricsFullScreen
        })
    }
}
