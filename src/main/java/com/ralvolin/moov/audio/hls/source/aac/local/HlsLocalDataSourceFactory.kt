/*
 * Builds a fresh HlsLocalDataSource per request, each sharing this factory's URI, and so its
 * contentId and quality, and its storage provider.
 */
package com.ralvolin.moov.audio.hls.source.aac.local

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.ralvolin.moov.audio.IStorageProvider

class HlsLocalDataSourceFactory(
    private val uri: Uri,
    private val storageProvider: IStorageProvider
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return HlsLocalDataSource(uri, storageProvider)
    }
}
