package com.ralvolin.moov.feature.download

/**
 * Limit shared by download features; value is a count of items.
 */
object DownloadConfig {
    /**
     * Limit offline download count
     */
    const val DOWNLOAD_LIMIT = 10000
}
