/*
 * Sends playback commands to MusicService as explicit intents that share one action, carry the
 * command name in the "CMD_NAME" extra and put any argument under "KEY_ARGS_VALUE".
 */
package com.ralvolin.moov.music

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat

object MusicIntent {

    fun playFromMediaId(context: Context, mediaId: String, startForeground: Boolean) {
        val intent = Intent(context, MusicService::class.java)
        intent.action = "com.ralvolin.moov.player.ACTION_CMD"
        intent.putExtra("CMD_NAME", "CMD_PLAY_FROM_MEDIA_ID")
        intent.putExtra("KEY_ARGS_VALUE", mediaId)
        if (startForeground) {
            // Lets a caller in the background start the service; the service must then promote
            // itself to the foreground.
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }

    fun pauseMusic(context: Context, startForeground: Boolean) {
        val intent = Intent(context, MusicService::class.java)
        intent.action = "com.ralvolin.moov.player.ACTION_CMD"
        intent.putExtra("CMD_NAME", "CMD_PAUSE")
        if (startForeground) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}
