package com.ralvolin.moov.utils

import android.util.Log

/**
 * The app's logger: android.util.Log under the app's tag, or under a tag the caller names. A
 * throwable given alone is logged with its stack trace.
 */
object L {
    private const val TAG = "moov"

    @JvmStatic
    fun d(msg: Any?) {
        // A null message is logged as the text "null" rather than throwing.
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        // The message of a throwable may be null; its stack trace is still logged.
        if (msg is Throwable) Log.e(TAG, msg.message, msg) else Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?, tr: Throwable?) {
        Log.e(TAG, msg, tr)
    }

    @JvmStatic
    fun e(tag: String, msg: String?, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }
}
