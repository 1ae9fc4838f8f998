/*
 * Declares how to show an OverlayView as a sheet and dismiss it after a delay.
 */
package com.ralvolin.moov.core.view.overlay

interface IOverlaySheet {

    fun dismissOverlaySheet(delay: Long)
    fun showOverlaySheet(view: OverlayView)
}
