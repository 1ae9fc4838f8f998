/*
 * Rethrows a CancellationException so cancellation is not swallowed, and leaves any other
 * throwable with the caller.
 */
package com.sytavio.shazamkit.internal.extensions

import java.util.concurrent.CancellationException

internal fun Throwable.throwIfCancellationException() {
    if (this is CancellationException) {
        throw this
    }
}
