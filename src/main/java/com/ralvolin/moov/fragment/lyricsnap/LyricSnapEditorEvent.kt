/*
 * Describes one editor event as an integer action code plus an untyped payload. The nested info
 * classes are payload shapes that pair a bitmap or a color with a position or progress value.
 */
package com.ralvolin.moov.fragment.lyricsnap

import android.graphics.Bitmap

class LyricSnapEditorEvent @JvmOverloads constructor(
    val action: Int,
    val `object`: Any? = null,
) {
    /**
     * The action field is a plain Int, so nothing limits it to these codes.
     */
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

    class ImageInfo(
        var bitmap: Bitmap?,
        var position: Int,
    )

    class FilterInfo(
        var bitmap: Bitmap?,
        var position: Int,
    )

    class ColorInfo(
        var color: Int,
        var progress: Int,
    )
}
