/*
 * ExoPlayer factory that builds a new HlsHttpDataSource for each call, sharing one call factory
 * and user agent, and ignores the default request properties.
 */
package com.ralvolin.moov.audio.hls.source.aac.http

import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call

@Suppress("UnstableApiUsage")
class HlsHttpDataSourceFactory(
        private val callFactory: Call.Factory,
        private val userAgent: String
) : HttpDataSource.BaseFactory() {

    public override fun createDataSourceInternal(
            defaultRequestProperties: HttpDataSource.RequestProperties?): HttpDataSource = HlsHttpDataSource(callFactory, userAgent)
}
