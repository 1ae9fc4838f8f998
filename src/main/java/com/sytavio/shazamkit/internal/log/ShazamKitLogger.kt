/*
 * Holds one global on/off flag that gates ShazamKit-tagged logcat info messages; logging starts
 * off.
 */
package com.sytavio.shazamkit.internal.log

import android.util.Log

internal object ShazamKitLogger {
    private var isLoggingEnabled: Boolean = false

    fun disableLogging() {
        this.isLoggingEnabled = false
    }

    fun enableLogging() {
        this.isLoggingEnabled = true
    }

    /**
     * The block runs only while logging is enabled, so no message string is built otherwise.
     */
    fun lazyLog(block: () -> String) {
        if (isLoggingEnabled) {
            Log.i("ShazamKit", block())
        }
    }
}
