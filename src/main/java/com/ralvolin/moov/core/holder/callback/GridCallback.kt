/*
 * Declares the click and play callbacks that grid item views send to their host.
 */
package com.ralvolin.moov.core.holder.callback

import android.view.View

interface GridCallback {
    fun onGridClick(refType: String, refValue: String, view: View?, transitionName: String?, image: String?)
    fun onPlay(mediaId: String)
}
