/*
 * Returns a new MtgFlacChickenDataSource per request, all sharing this factory's URI and storage
 * provider.
 */
package com.ralvolin.moov.audio.hls.source.flac.local

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.ralvolin.moov.audio.IStorageProvider

class MtgFlacChickenDataSourceFactory(
    private val uri: Uri,
    private val storageProvider: IStorageProvider
) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        return MtgFlacChickenDataSource(uri, storageProvider)
    }
}
