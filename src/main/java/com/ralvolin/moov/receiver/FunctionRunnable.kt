/*
 * Wraps a Kotlin lambda as a Runnable, calling it on run.
 */
package com.ralvolin.moov.receiver

internal class FunctionRunnable(private val function: () -> Unit) : Runnable {

    override fun run() {
        function()
    }
}
