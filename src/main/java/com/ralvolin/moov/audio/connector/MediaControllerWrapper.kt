package com.ralvolin.moov.audio.connector

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture

/**
 * A media controller connected to this app's own media session service (the one its manifest
 * declares). start() connects; get() runs a block with the controller once it is connected (at once
 * if it already is); release() disconnects. Callbacks run on the main thread.
 */
class MediaControllerWrapper(context: Context) {
    private val context = context.applicationContext
    private val mainExecutor = ContextCompat.getMainExecutor(this.context)
    var future: ListenableFuture<MediaController>? = null
        private set

    fun start(onConnected: () -> Unit) {
        // A pending or connected future is reused, so repeated start() calls connect only once.
        // onConnected runs only if the connection succeeded.
        val future = future ?: connect().also { future = it }
        future.addListener({
            if (controllerOrNull(future) != null) onConnected()
        }, mainExecutor)
    }

    fun get(block: (MediaController) -> Unit) {
        // Before start() or after release(), the block is dropped without running.
        val future = future ?: return
        future.addListener({
            controllerOrNull(future)?.let(block)
        }, mainExecutor)
    }

    fun release() {
        // The future is cleared, so the next start() opens a fresh connection.
        future?.let { MediaController.releaseFuture(it) }
        future = null
    }

    private fun connect(): ListenableFuture<MediaController> {
        val token = SessionToken.getAllServiceTokens(context)
            .firstOrNull { it.packageName == context.packageName }
            ?: throw IllegalStateException("no media session service in ${context.packageName}")
        return MediaController.Builder(context, token).buildAsync()
    }

    fun controllerOrNull(future: ListenableFuture<MediaController>): MediaController? = try {
        // It is only called from the listeners, after the future has completed, so get() does not
        // block there. A failed connection gives null.
        future.get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
