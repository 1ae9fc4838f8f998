/*
 * Integer download status codes; DOWNLOADING is 3, numbered after DOWNLOADED.
 */
package hk.norrezo.core.constant

object DownloadStatus {
    const val NOT_DOWNLOAD = 0
    const val PENDING = 1
    const val DOWNLOADED = 2
    const val DOWNLOADING = 3
}
