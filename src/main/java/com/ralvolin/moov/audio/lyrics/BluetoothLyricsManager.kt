/*
 * Publishes the current lyric line of the playing media through a shared flow. While the local
 * flag and the first value of a preference flow are both true, a coroutine polls the media
 * session's player position every 500 ms, finds the matching line in the loaded lyrics and emits
 * it. setup must run first to supply the scope and session. mediaChanged loads the lyrics and
 * restarts polling, and active turns polling on or off.
 */
package com.ralvolin.moov.audio.lyrics

import android.util.Log
import androidx.media3.session.MediaSession
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.BluetoothLyrics
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.core.model.player.toLyrics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothLyricsManager @Inject constructor(
    repository: PreferencesRepository,
    private val productRepository: ProductRepository,
) {

    companion object {
        const val TAG = "BluetoothLyricsManager"
    }

    private val bluetoothLyrics = BluetoothLyrics(repository)

    private var active: Boolean = false
    private var scope: CoroutineScope? = null
    private var mediaSession: MediaSession? = null
    private var job: Job? = null

    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit always succeeds, and
     * new subscribers see only later lines.
     */
    private val _sharedFlow = MutableSharedFlow<Lrc>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val flow = _sharedFlow.asSharedFlow()

    private var lyrics: List<Lrc> = emptyList()


    private fun start() {
        // Cancelling first keeps a single polling loop, since several callers restart it.
        job?.cancel()
        job = scope?.launch {
            withContext(Dispatchers.Default) {
                if (isActive().not()) return@withContext
                while (true) {
                    delay(500)

                    // Polling ends if there is no session or player.
                    val position = position() ?: return@withContext
                    Log.e(TAG, "position=$position")

                    val lrc = findLyricsByPosition(position)
                    if (lrc != null) {
                        Log.e(TAG, "emit=${lrc}")
                        _sharedFlow.tryEmit(lrc)
                    }

                    // Checked on every tick, so turning the preference or the flag off ends the
                    // loop.
                    if (isActive().not()) return@withContext
                }
            }
        }
    }

    private fun stop() {
        job?.cancel()
    }

    /**
     * The player's position is read on the Main dispatcher.
     */
    private suspend fun position(): Long? = withContext(Dispatchers.Main) {
        mediaSession?.player?.currentPosition
    }

    private suspend fun isActive(): Boolean =
        if (active) {
            // Takes only the current value, a snapshot on each call.
            bluetoothLyrics.flow.first()
        } else {
            false
        }

    private fun findLyricsByPosition(time: Long): Lrc? {
        // With line times 0, 4000 and 9000 and position 3600, the bound is 4100, so index 1 is
        // chosen. Before the first line, index -1 is raised to 0; an empty list gives null.
        val index = lyrics.indexOfLast { it.time <= time + 500 }
        return lyrics.getOrNull(maxOf(0, index))
    }

    fun setup(scope: CoroutineScope, mediaSession: MediaSession) {
        this.scope = scope
        this.mediaSession = mediaSession

        // Each preference value restarts the loop, and start checks that value itself.
        bluetoothLyrics.flow.onEach {
            start()
        }.launchIn(scope)
    }

    fun mediaChanged(id: String?) {
        if (id.isNullOrBlank()) return
        scope?.launch {
            // Each emitted detail that has lyrics replaces the list and restarts polling; details
            // without lyrics are skipped.
            productRepository.itemDetail(id, true)
                .mapNotNull { parseLyrics(it) }
                .collect {
                    this@BluetoothLyricsManager.lyrics = it
                    start()
                }
        }
    }

    fun active(enabled: Boolean) {
        active = enabled
        if (enabled) {
            start()
        } else {
            stop()
        }
    }

    private fun parseLyrics(detail: ProductDetail?): List<Lrc>? {
        return detail?.rollingLyrics?.toLyrics()
    }
}
