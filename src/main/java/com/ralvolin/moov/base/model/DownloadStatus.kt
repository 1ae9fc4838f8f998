/*
 * Pairs a download status code with a quality value; the companion lists the status codes 0 to 5.
 */
package com.ralvolin.moov.base.model

data class DownloadStatus(
    val status: Int,
    val quality: Int,
) {
    companion object {
        const val NOT_DOWNLOAD = 0
        const val PENDING = 1
        const val DOWNLOADED = 2
        const val DOWNLOADING = 3
        const val ERROR = 4
        const val PENDING_REMOVE = 5
    }
}
