/*
 * Implemented by hosts that show an OverlayView and dismiss it after a delay in milliseconds.
 */
package com.ralvolin.moov.base.impl

import com.ralvolin.moov.base.view.overlay.OverlayView

interface IOverlaySheet {
    fun showOverlaySheet(overlayView: OverlayView)

    fun dismissOverlaySheet(delayMills : Long)
}
