/*
 * Routes each open call to one of two inner sources built once from the same Uri. Requests whose
 * URI contains ".m3u8" go to the playlist source, and everything else goes to the segment source.
 * The chosen source stays in mDataSource until close, so read and getUri act on it, and a new open
 * is allowed only after close has cleared it.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.Assertions
import com.ralvolin.moov.audio.IStorageProvider

import java.io.IOException

class MtgFlacChickenDataSource(
    context: Context,
    uri: Uri,
    storageProvider: IStorageProvider
) : BaseChickenDataSource(context, uri, storageProvider) {

    private val mtgM3U8DataSource: DataSource
    private val mtgSegmentDataSource: DataSource
    private var mDataSource: DataSource? = null

    init {
        mtgM3U8DataSource = MtgFlacM3U8ChickenDataSource(context, uri, storageProvider)
        mtgSegmentDataSource = MtgFlacSegmentChickenDataSource(context, uri, storageProvider)
    }

    /**
     * Null while no source is open.
     */
    override fun getUri() = mDataSource?.uri

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        // Opening twice without a close in between fails this check with IllegalStateException.
        Assertions.checkState(mDataSource == null)

        val source = dataSpec.uri.toString()
        mDataSource = if (source.contains(EXT_M3U8)) mtgM3U8DataSource else mtgSegmentDataSource

        return mDataSource!!.open(dataSpec)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // Calling read before open throws NullPointerException from the non-null assertion.
        return mDataSource!!.read(buffer, offset, readLength)
    }

    @Throws(IOException::class)
    override fun close() {
        // The finally block clears the selection even when the inner close throws, so the next
        // open still passes the state check.
        try {
            mDataSource?.close()
        } finally {
            mDataSource = null
        }
    }
}
