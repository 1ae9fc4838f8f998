/*
 * Carries one editor action code from Action, plus an optional untyped payload that receivers cast
 * according to the action. ColorInfo, ImageInfo and FilterInfo are mutable holders for such
 * payloads.
 */
package com.ralvolin.moov.core.event

import android.graphics.Bitmap

class LyricSnapEditorEvent @JvmOverloads constructor(val action: Int, val `object`: Any? = null) {
    interface Action {
        companion object {
            const val ZOOM_IN: Int = 1
            const val ZOOM_OUT: Int = 2
            const val ALIGN_LEFT: Int = 3
            const val ALIGN_CENTER: Int = 4
            const val ALIGN_RIGHT: Int = 5
            const val SHADOW_ENABLE: Int = 6
            const val SHADOW_DISABLE: Int = 7
            const val TEXT_COLOR: Int = 8
            const val SELECT_IMAGE: Int = 9
            const val APPLY_FILTER: Int = 10
            const val TEXT_MOVE: Int = 11
        }
    }

    class ColorInfo(var color: Int, var progress: Int)

    class ImageInfo(var bitmap: Bitmap?, var position: Int)

    class FilterInfo(var bitmap: Bitmap?, var position: Int)
}
