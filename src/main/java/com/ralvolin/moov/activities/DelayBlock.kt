/*
 * Builds a coroutine action that waits timeMillis and then runs block.
 */
package com.ralvolin.moov.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal inline fun DelayBlock(timeMillis: Long, noinline block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    delay(timeMillis)
    block()
}
