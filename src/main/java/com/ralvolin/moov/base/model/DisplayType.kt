/*
 * Holds display type names as compile-time string constants, inlined at each use.
 */
package com.ralvolin.moov.base.model

object DisplayType {
    const val GRID = "grid"
    const val LIST = "list"
    const val PROGRESS = "progressbar"
    const val BLOCK = "block"
    /**
     * Spellings differ in case, camel case here and all lowercase elsewhere, so each value must be
     * matched exactly.
     */
    const val VIDEO_LIST = "videoList"
    const val VIDEO_GRID = "videoGrid"
    const val MODULE_GRID = "modulegrid"
    const val CHART_LIST = "chartList"
    const val COVER = "cover"
    const val BANNER = "banner"
    const val TEXT_INFO = "textinfo"
    const val TEXT = "text"
    const val BUTTON = "button"
    const val GRID_PAGER = "gridpager"
    const val ARTIST_PAGER = "artistpager"
}
