/*
 * Observes nullable LiveData and runs the block only for non-null values, tied to the activity's
 * lifecycle or to the fragment's view lifecycle.
 */
package com.ralvolin.moov.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

// -- LiveData

@Suppress("ObjectLiteralToLambda")
fun <T : Any> FragmentActivity.observeEvent(liveData: LiveData<T?>, block: (T) -> Unit) {
    liveData.observe(this) {
        it?.let { block(it) }
    }
}

@Suppress("ObjectLiteralToLambda")
fun <T : Any> Fragment.observeEvent(liveData: LiveData<T?>, block: (T) -> Unit) {
    try {
        // viewLifecycleOwner throws when the fragment has no view, and the catch then skips
        // observing.
        liveData.observe(viewLifecycleOwner) {
            it?.let { block(it) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
