/*
 * Builds a retryWhen handler that resubscribes after a growing delay while the predicate accepts
 * the error and the retry cap holds. Each retry adds delayAmount first, so delay 500 with the
 * default step waits 600, then 700, then 800 ms.
 */
package com.ralvolin.moov.utils.rx

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func1

class RetryAfterConditionWithDelay(
    private val maxRetries: Int,
    var delay: Long,
    val valid: (Throwable) -> Boolean,
    val observable: (Observable<*>) -> Observable<*> = { it },
    private val delayAmount: Long = 100
) : Func1<Observable<out Throwable>, Observable<*>> {
    // Kept on the instance, so every subscription that shares this handler also shares one count
    // and one growing delay.
    private var retryCount: Int = 0

    override fun call(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.flatMap { e ->
            if (retryCount++ < maxRetries && valid(e)) {
                delay += delayAmount
                observable(Observable.timer(delay, TimeUnit.MILLISECONDS))
            } else {
                Observable.error(e)
            }
        }
    }
}
