/*
 * Lets any Context reach the hosting IMoovService's MediaController.
 */
@file:JvmName("IMoovServiceKt")

package com.ralvolin.moov.audio

import android.content.Context
import android.content.ContextWrapper
import androidx.media3.session.MediaController

fun Context.mediaController(block: (MediaController) -> Unit) {
    // If the chain holds no IMoovService, the cast in unwrap throws, and the error is printed
    // rather than thrown.
    try {
        unwrap(this).mediaController(block)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Walks the ContextWrapper chain until the hosting IMoovService is found
private fun unwrap(context: Context): IMoovService {
    var current = context
    while (current !is IMoovService && current is ContextWrapper) {
        current = current.baseContext
    }
    return current as IMoovService
}
