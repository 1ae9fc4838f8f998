/*
 * Adds retryWhen overloads to Observable that build one RetryAfterConditionWithDelay per call,
 * either with a custom timer transform or with its identity default.
 */
package com.ralvolin.moov.utils.rx

import rx.Observable

fun <T> Observable<T>.retryWhen(
    maxRetries: Int,
    delay: Long,
    valid: (Throwable) -> Boolean,
    observable: (Observable<*>) -> Observable<*>
): Observable<T> {
    return compose {
        it.retryWhen(RetryAfterConditionWithDelay(maxRetries, delay, valid, observable))
    }
}

fun <T> Observable<T>.retryWhen(
    maxRetries: Int,
    delay: Long,
    valid: (Throwable) -> Boolean
): Observable<T> {
    return compose {
        it.retryWhen(RetryAfterConditionWithDelay(maxRetries, delay, valid))
    }
}
