/*
 * Builds an MtgFlacHttpDataSource for each request from the URI, call factory and user agent fixed
 * at construction; the default request properties passed in are not used.
 */
package com.ralvolin.moov.audio.hls.source.flac.http

import android.net.Uri
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call

class MtgFlacOKHttpDataSourceFactory(
    private val uri: Uri,
    private val callFactory: Call.Factory,
    private val userAgent: String
) : HttpDataSource.BaseFactory() {
    public override fun createDataSourceInternal(defaultRequestProperties: HttpDataSource.RequestProperties?): HttpDataSource {
        return MtgFlacHttpDataSource(callFactory, uri, userAgent)
    }
}
