/*
 * Parses downloaded playlist bytes into an M3u8 holding the bundle path, the segment file names
 * and the given key.
 */
package com.ralvolin.moov.job.download

import com.ralvolin.moov.audio.utils.Cook

import java.io.ByteArrayInputStream

private fun DownloadWorker.DownloadBundle.parseMtgM3u8(contentKey: String): DownloadWorker.M3u8 {
    // A null result from Cook.prepare throws NullPointerException, and an empty segment list
    // throws IllegalArgumentException.
    with(Cook.prepare(ByteArrayInputStream(this.byteArray))!!) {
        return@parseMtgM3u8 if (isEmpty()) {
            throw IllegalArgumentException("mtg m3u8 error")
        } else {
            DownloadWorker.M3u8(
                this@parseMtgM3u8.path,
                mapTo(arrayListOf()) { it.file },
                contentKey
            )
        }
    }
}
