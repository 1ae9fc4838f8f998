/*
 * Turns a Kotlin Result into a ShazamKitResult. A failure's throwable goes through function to
 * build the error value, and a success value passes through unchanged.
 */
package com.sytavio.shazamkit.internal.extensions

import com.sytavio.shazamkit.ShazamKitResult

internal fun <L, R> Result<R>.mapError(function: (Throwable) -> L): ShazamKitResult<L, R> =
    if (isFailure) {
        ShazamKitResult.Failure(function(exceptionOrNull()!!))
    } else {
        ShazamKitResult.Success(getOrThrow())
    }
