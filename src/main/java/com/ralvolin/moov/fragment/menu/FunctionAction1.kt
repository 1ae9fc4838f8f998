/*
 * Adapts a Kotlin function to an RxJava Action1, discarding its return value.
 */
package com.ralvolin.moov.fragment.menu

import rx.functions.Action1

internal class FunctionAction1(private val function: (Any?) -> Any) : Action1<Any> {

    override fun call(item: Any?) {
        function(item)
    }
}
