/*
 * Carries an int selector together with a Bundle of arguments.
 */
package com.ralvolin.moov.fragment.overlay

import android.os.Bundle

data class OverlayEvent (
    val which: Int,
    val args: Bundle
)
