/*
 * Picks one of three local delegates by URI scheme on each open and forwards transfer listeners,
 * reads and close to the one chosen. "local_24bit" selects the HR delegate, "local_16bit" the LL
 * delegate, and any other scheme, including null, the Hls delegate. Each delegate is created
 * lazily with the shared IStorageProvider and kept for later opens on the same instance. getUri
 * throws until open has stored a spec.
 */
package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.ralvolin.moov.audio.CustomDataSpec
import com.ralvolin.moov.audio.IStorageProvider

@UnstableApi
class MoovLocalDataSource(
    private val storageProvider: IStorageProvider,
) : DataSource {

    /**
     * Null before the first open, so read returns -1 and added transfer listeners are dropped.
     */
    private var dataSource: DataSource? = null
    private lateinit var dataSpec: DataSpec

    private val hlsLocalDataSource by lazy { hlsLocalDataSourceDelegate(this) }
    private val llLocalDataSource by lazy { llLocalDataSourceDelegate(this) }
    private val hrLocalDataSource by lazy { hrLocalDataSourceDelegate(this) }

    /**
     * Only the delegate selected at the time receives the listener.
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
        Log.e(TAG, "open=$dataSpec")
        // Logs customData only if it is a CustomDataSpec, otherwise null; it is not used for
        // routing here.
        Log.e(TAG, "custom=${dataSpec.customData as? CustomDataSpec}")

        // For example, a URI with scheme local_24bit opens through the HR delegate; file or null
        // goes to the Hls delegate.
        val scheme = dataSpec.uri.scheme
        val open = when (scheme) {
            "local_24bit" -> {
                dataSource = hrLocalDataSource
                hrLocalDataSource.open(dataSpec)
            }

            "local_16bit" -> {
                dataSource = llLocalDataSource
                llLocalDataSource.open(dataSpec)
            }

            else -> {
                dataSource = hlsLocalDataSource
                hlsLocalDataSource.open(dataSpec)
            }
        }

        return open
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return dataSource?.read(buffer, offset, length) ?: -1
    }

    /**
     * Each createDataSource call returns a new MoovLocalDataSource that shares the same storage
     * provider.
     */
    class Factory(
        private val storageProvider: IStorageProvider,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return MoovLocalDataSource(
                storageProvider = storageProvider,
            )
        }
    }

    companion object {
        const val TAG = "MoovLocalDataSource"

        private fun hlsLocalDataSourceDelegate(dataSource: MoovLocalDataSource) =
            HlsLocalDataSource(dataSource.storageProvider)

        private fun llLocalDataSourceDelegate(dataSource: MoovLocalDataSource) =
            LLLocalDataSource(dataSource.storageProvider)

        private fun hrLocalDataSourceDelegate(dataSource: MoovLocalDataSource) =
            HRLocalDataSource(dataSource.storageProvider)
    }
}
