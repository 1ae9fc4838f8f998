/*
 * Picks one of three HTTP delegates by URI scheme on each open and forwards transfer listeners,
 * reads and close to the one chosen. "http_24bit" selects the HR delegate, "http_16bit" the LL
 * delegate, and any other scheme, including null, the Hls delegate. Each delegate is built lazily
 * on first use from the shared OkHttp Call.Factory and a user agent made of the app version name
 * plus a per-delegate suffix, then reused by later opens on the same instance. getUri returns the
 * last opened spec's URI and throws if open has not yet run.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import hk.norrezo.core.common.ext.versionName
import okhttp3.Call

@UnstableApi
class MoovHttpDataSource(
    private val context: Context,
    private val callFactory: Call.Factory,
) : DataSource {

    /**
     * Read once at construction; only the Hls delegate builder uses this cached value, while the
     * other two call versionName() again.
     */
    private val versionName = context.versionName()
    /**
     * Null until the first open, so an earlier addTransferListener is dropped and read returns -1.
     */
    private var dataSource: DataSource? = null
    private lateinit var dataSpec: DataSpec

    /**
     * Passing this lets the companion builders reach the private callFactory, context and
     * versionName.
     */
    private val hlsHttpDataSource by lazy { hlsHttpDataSourceDelegate(this) }
    private val llHttpDataSource by lazy { llHttpDataSourceDelegate(this) }
    private val hrHttpDataSource by lazy { hrHttpDataSourceDelegate(this) }

    /**
     * Only the delegate selected at the time receives the listener; a different delegate chosen by
     * a later open does not get it.
     */
    override fun addTransferListener(transferListener: TransferListener) {
        dataSource?.addTransferListener(transferListener)
    }

    override fun close() {
        dataSource?.close()
    }

    override fun getUri(): Uri {
        return dataSpec.uri
    }

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        Log.i(TAG, "open=$dataSpec")

        // For example, a URI with scheme http_16bit opens through the LL delegate, while https
        // falls through to the Hls delegate.
        val scheme = dataSpec.uri.scheme
        val open = when (scheme) {
            "http_24bit" -> {
                dataSource = hrHttpDataSource
                hrHttpDataSource.open(dataSpec)
            }

            "http_16bit" -> {
                dataSource = llHttpDataSource
                llHttpDataSource.open(dataSpec)
            }

            else -> {
                dataSource = hlsHttpDataSource
                hlsHttpDataSource.open(dataSpec)
            }
        }

        return open
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return dataSource?.read(buffer, offset, length) ?: -1
    }

    class Factory(
        private val context: Context,
        private val callFactory: Call.Factory,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return MoovHttpDataSource(
                context = context,
                callFactory = callFactory,
            )
        }
    }

    companion object {
        const val TAG = "MoovHttpDataSource"

        private fun hlsHttpDataSourceDelegate(dataSource: MoovHttpDataSource): HlsHttpDataSource {
            // The suffix identifies the delegate in the user agent, e.g. version name followed by
            // /hls-aac here, /hls-ll and /hls-hr below.
            val userAgent = "Moov-Android/${dataSource.versionName}/hls-aac"
            return HlsHttpDataSource(
                dataSource.callFactory,
                userAgent,
            )
        }

        private fun llHttpDataSourceDelegate(dataSource: MoovHttpDataSource): LLHttpDataSource {
            val userAgent = "Moov-Android/${dataSource.context.versionName()}/hls-ll"
            return LLHttpDataSource(
                dataSource.callFactory,
                userAgent,
            )
        }

        private fun hrHttpDataSourceDelegate(dataSource: MoovHttpDataSource): HRHttpDataSource {
            val userAgent = "Moov-Android/${dataSource.context.versionName()}/hls-hr"
            return HRHttpDataSource(
                dataSource.callFactory,
                userAgent,
            )
        }
    }
}
