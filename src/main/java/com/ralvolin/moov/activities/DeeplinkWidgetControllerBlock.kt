/*
 * Returns a suspend action that reads the media controller's current item and dispatches a player
 * action. A video item opens the video player. Otherwise the widget's action string picks the
 * audio player or audio with lyrics.
 */
package com.ralvolin.moov.activities

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.model.deeplink.DeeplinkResult

internal inline fun DeeplinkWidgetControllerBlock(model: CommonViewModel, result: DeeplinkResult): suspend () -> Unit = {
    model.mediaController { controller ->
        if (controller.currentMediaItem == null || controller.currentMediaItem!!.mediaMetadata == null) return@mediaController
        // This is reached only when an item and its metadata are present.
        when (controller.mediaMetadata.mediaType) {
            // video media type
            6 -> {
                model.actionDispatcher.execute(Action.Player.Video)
            }

            else -> {
                // The cast throws for a non-widget result, and action strings other than player
                // and lyrics dispatch nothing.
                when ((result as DeeplinkResult.WidgetController).action) {
                    "player" -> {
                        model.actionDispatcher.execute(Action.Player.Audio())
                    }

                    "lyrics" -> {
                        model.actionDispatcher.execute(Action.Player.Audio(true))
                    }
                }
            }
        }
    }
}
