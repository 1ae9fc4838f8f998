/*
 * Resolves each DataSpec through the given resolver, then opens a new upstream source from one of
 * two factories and forwards reads, headers and the URI to it. The factory is chosen from the
 * resolved spec's customData: a CustomDataSpec with download set uses the local factory, anything
 * else uses the HTTP factory. open must run before read; until then read returns 0, headers are
 * empty and getUri is null.
 */
package com.ralvolin.moov.audio.hls.source

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.TransferListener
import com.ralvolin.moov.audio.CustomDataSpec

@SuppressLint("UnsafeOptInUsageError")
class MoovDataSource(
    private val upstreamHttpFactory: DataSource.Factory,
    private val upstreamLocalFactory: DataSource.Factory,
    private val resolver: ResolvingDataSource.Resolver,
) : DataSource {
    private var upstreamDataSource: DataSource? = null
    /**
     * Set before the upstream open call, so if that call throws, close still reaches the source
     * already assigned at that point.
     */
    private var upstreamOpened = false

    // Transfer listeners are not forwarded to the upstream source.
    override fun addTransferListener(transferListener: TransferListener) = Unit

    /**
     * The flag is cleared first, so repeated close calls close the upstream source only once.
     */
    override fun close() {
        if (upstreamOpened) {
            upstreamOpened = false
            upstreamDataSource?.close()
        }
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return upstreamDataSource?.responseHeaders ?: LinkedHashMap()
    }

    override fun getUri(): Uri? {
        // The upstream URI is passed through resolver.resolveReportedUri, so callers see the
        // resolver's mapping rather than the raw upstream URI.
        return upstreamDataSource?.uri?.let(resolver::resolveReportedUri)
    }

    override fun open(dataSpec: DataSpec): Long {
        // A resolver failure prints its stack trace and is rethrown unchanged, so open fails
        // before any upstream source is created.
        val resolved = try {
            resolver.resolveDataSpec(dataSpec)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        Log.i(TAG, "open=$dataSpec -> $resolved")
        // customData that is null or of another type counts as no CustomDataSpec.
        val customDataSpec = resolved.customData as? CustomDataSpec
        Log.i(TAG, "open=$customDataSpec")
        upstreamOpened = true
        // For example, CustomDataSpec(download = true) opens through the local factory, while
        // download false or no CustomDataSpec opens over HTTP; the length returned is the upstream
        // open's result.
        return if (customDataSpec == null) {
            upstreamDataSource = upstreamHttpFactory.createDataSource()
            upstreamDataSource!!.open(resolved)
        } else if (customDataSpec.download) {
            upstreamDataSource = upstreamLocalFactory.createDataSource()
            upstreamDataSource!!.open(resolved)
        } else {
            upstreamDataSource = upstreamHttpFactory.createDataSource()
            upstreamDataSource!!.open(resolved)
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return upstreamDataSource?.read(buffer, offset, length) ?: 0
    }

    /**
     * Each createDataSource call returns a new MoovDataSource that shares the same two factories
     * and resolver.
     */
    class Factory(
        private val upstreamHttpFactory: DataSource.Factory,
        private val upstreamLocalFactory: DataSource.Factory,
        private val resolver: ResolvingDataSource.Resolver,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource = MoovDataSource(
            upstreamHttpFactory,
            upstreamLocalFactory,
            resolver,
        )
    }

    companion object {
        const val TAG = "MoovDataSource"
    }
}
