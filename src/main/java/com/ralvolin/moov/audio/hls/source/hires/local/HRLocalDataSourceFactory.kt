/*
 * Builds a new HRLocalDataSource on each createDataSource call, all of them sharing the same
 * content URI and storage provider.
 */
package com.ralvolin.moov.audio.hls.source.hires.local

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.ralvolin.moov.audio.IStorageProvider

class HRLocalDataSourceFactory(private val uri: Uri, private val storageProvider: IStorageProvider) :
    DataSource.Factory {

    override fun createDataSource(): DataSource {
        return HRLocalDataSource(uri, storageProvider)
    }
}
