/*
 * Common ExoPlayer DataSource parent for the HLS sources. It drops every transfer listener, so no
 * transfer events are reported, and it holds the playlist extension constant.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener

abstract class BaseDataSource(context: Context) : DataSource {
    override fun addTransferListener(transferListener: TransferListener) {
        // ignore
    }

    companion object {
        const val EXT_M3U8 = ".m3u8"
    }
}
