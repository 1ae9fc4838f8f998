/*
 * Extension on MainActivity that looks up a view by id, typed as the caller's chosen T.
 */
package com.ralvolin.moov

import android.view.View

fun <T: View> MainActivity.bind(res: Int): T? {
    return findViewById<T>(res)
}
