/*
 * Listens to the microphone, asks ShazamKit to recognise the song, and looks the result up in the
 * app's catalogue. The shared `shazamStatus` flow drives everything: the `init` collector starts a
 * recording whenever it turns Listening, and the recognition collector writes Success or
 * ShazamNoMatch back into it. The `isRunning` flag is shared between the recording loop and the
 * result handling, and clearing it ends the loop. The star, album, playlist and play actions act
 * only while the state is Success.
 */
package hk.norrezo.ui.screen.search.global.shazam

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Process
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.sytavio.shazamkit.AudioSampleRateInHz
import com.sytavio.shazamkit.DeveloperToken
import com.sytavio.shazamkit.DeveloperTokenProvider
import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.ShazamKit
import com.sytavio.shazamkit.ShazamKitResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.search.ShazamRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.search.Shazam
import hk.norrezo.database.MoovDataBase
import hk.norrezo.domain.RequireMemberUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import java.lang.System.currentTimeMillis
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ShazamViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    moovDataBase: MoovDataBase,
    private val repository: ShazamRepository,
    private val requireMemberUseCase: RequireMemberUseCase,
    private val favouriteUseCase: FavouriteUseCase,
) : BaseViewModel(applicationContext) {

    /**
     * Read by the recording loop on a Default thread and cleared from the result collector and the
     * `init` collector; false makes the loop exit and release the recorder.
     */
    private var isRunning = true

    /**
     * Starts as Listening, so the first collection in `init` begins a recording without any call
     * from the UI.
     */
    val shazamStatus = MutableStateFlow<ShazamState>(ShazamState.Listening)

    /**
     * Follows the favourite count of the matched item, giving true when the count is above zero;
     * any other state yields false, and switching state drops the previous count subscription.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val like = shazamStatus
        .flatMapLatest {
            when (it) {
                is ShazamState.Success -> moovDataBase.favouriteAudioDao().countFlow(it.moovResult.id).map { it > 0 }
                else -> flowOf(false)
            }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    init {
        viewModelScope.launch {
            // Recording starts only after this 500 ms pause.
            delay(500)
            // With collectLatest, a new state cancels the handling of the previous one, but
            // `startRecorder` launches its own coroutine, so that cancellation does not stop a
            // recording already in progress.
            shazamStatus.collectLatest {
                when (it) {
                    is ShazamState.Listening -> {
                        startRecorder()
                        pause()
                    }

                    is ShazamState.ShazamNoMatch -> {
                        // Ends the recording loop as soon as any final state arrives.
                        isRunning = false
                        Log.e(TAG, "no match")
                    }

                    is ShazamState.Success -> {
                        isRunning = false
                        Log.e(TAG, "success")
                    }
                }
            }
        }
    }

    /**
     * Has an effect only after a final state, because StateFlow ignores an assignment equal to the
     * current value.
     */
    fun onRetry() {
        shazamStatus.value = ShazamState.Listening
    }

    /**
     * Runs the block only for a Success state and does nothing otherwise, so the actions below are
     * silent when nothing has been matched.
     */
    private inline fun data(block: (Shazam) -> Unit) {
        when (val state = shazamStatus.value) {
            is ShazamState.Success -> block(state.moovResult)
            else -> return
        }
    }

    fun onStar(remove: Boolean) = data { adam ->
        viewModelScope.launch {
            // The `remove` flag passes straight through, so the caller decides whether this adds
            // or removes the favourite.
            favouriteUseCase(Key("ADO", adam.id), remove)
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            // The selection is stored under "selected-item" before navigating; if
            // `SharedCache.get()` is null, nothing is stored but navigation still happens.
            requireMemberUseCase {
                data { adam ->
                    SharedCache.get()?.put("selected-item", arrayOf(adam.id))
                    navigate(Route.AddToPlaylist.SelectPlaylist) {
                        // Inclusive `popUpTo` removes this screen from the back stack, so Back
                        // from the next screen skips it.
                        popUpTo(Route.Search.Shazam) { inclusive = true }
                    }
                }
            }
        }
    }

    fun onAlbum() = data { adam ->
        navigate(Route.Profile.Album(adam.albumId)) {
            popUpTo(Route.Search.Shazam) { inclusive = true }
        }
    }

    fun onPlay() {
        viewModelScope.launch {
            requireMemberUseCase {
                data { adam -> play { default(adam.id) } }
                // This pop runs even when the state is not Success, so the screen closes whether
                // or not playback started.
                navController.invoke { it.popBackStack(Route.Search.Shazam, inclusive = true) }
            }
        }
    }

    fun tryPause() {
        // Changes only Listening, so a Success or an existing no match is never overwritten.
        if (shazamStatus.value is ShazamState.Listening) shazamStatus.value = ShazamState.ShazamNoMatch()
    }

    /**
     * The outer try covers only the synchronous builder calls; failures inside the launched
     * coroutine are handled there.
     */
    @SuppressLint("MissingPermission")
    private fun startRecorder() {
        try {
            // 16-bit mono at 48000 Hz is 96000 bytes per second, so a 3840-byte buffer, for
            // example, holds 40 ms of sound.
            val audioFormat = AudioFormat.Builder().apply {
                setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                setSampleRate(48000)
            }.build()

            val audioRecord = AudioRecord.Builder().apply {
                // UNPROCESSED asks for the raw microphone signal without voice-oriented
                // processing.
                setAudioSource(MediaRecorder.AudioSource.UNPROCESSED)
                setAudioFormat(audioFormat)
            }.build()

            // This size is used both for each read and as the session's buffer size, so the chunks
            // sent match what the session was created for.
            val minBufferSize = AudioRecord.getMinBufferSize(
                48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
            )

            viewModelScope.launch(Dispatchers.Main.immediate) {
                // 录制音乐
                val source = flow {
                    // Applies to the Default worker thread that runs this flow body, because of
                    // the `flowOn` below.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
                    Log.e(TAG, "start recorder")
                    // Set again here so that an earlier final state does not stop a fresh
                    // recording immediately.
                    isRunning = true
                    audioRecord.startRecording()
                    val buffer = ByteArray(minBufferSize)
                    val time = currentTimeMillis()
                    // Record for at most 30 seconds or until stopped
                    try {
                        // Stops after 30000 ms or once `isRunning` is cleared, whichever comes
                        // first.
                        while (currentTimeMillis() - time < 30000 && isRunning) {
                            audioRecord.read(buffer, 0, minBufferSize)
                            // Each pass emits a copy of the buffer, so the next read cannot
                            // overwrite a chunk that is still waiting to be consumed.
                            emit(buffer.copyOf())
                        }
                    } finally {
                        // Runs when the loop ends normally and also when collection is cancelled.
                        audioRecord.release()
                        Log.e(TAG, "release recorder")
                    }
                }.flowOn(Dispatchers.Default)
                // The token is fetched through `tokenProvider`, and results use the Hong Kong
                // Chinese locale.
                val shazamCatalog = ShazamKit.createShazamCatalog(tokenProvider(), Locale("zh", "HK"))
                val matchStreamResult = ShazamKit.createStreamingSession(
                    shazamCatalog, AudioSampleRateInHz.SAMPLE_RATE_48000, minBufferSize
                )
                // If the session could not be created, the recorder is released and the state
                // moves to no match.
                val matchStream = (matchStreamResult as? ShazamKitResult.Success)?.data ?: run {
                    audioRecord.release()
                    shazamStatus.value = ShazamState.ShazamNoMatch()
                    return@launch
                }
                // Chunk timestamps are measured from this moment, in milliseconds.
                val startTime = currentTimeMillis()
                // Sending runs alongside result collection; a failure on one chunk is printed and
                // the next chunk is still sent.
                val sendJob = async {
                    source.collect { bytes ->
                        try {
                            matchStream.matchStream(bytes, bytes.size, currentTimeMillis() - startTime)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // collectLatest cancels an unfinished repository lookup if a newer result arrives;
                // that cancellation is not treated as no match below.
                matchStream.recognitionResults().collectLatest { matchResult: MatchResult ->
                    try {
                        Log.e(TAG, "time spend=${(currentTimeMillis() - startTime) / 1000}s \nmatch result=$matchResult ")
                        when (matchResult) {
                            is MatchResult.Match -> {
                                // Throwing here leaves the state Listening, so `tryPause` in the
                                // catch moves it to no match.
                                val item = matchResult.matchedMediaItems.firstOrNull() ?: throw IllegalArgumentException("no result from shazam")
                                // Missing fields become empty strings before the catalogue lookup.
                                val isrc = item.isrc ?: ""
                                val title = item.title ?: ""
                                val subtitle = item.artist ?: ""
                                val adam = repository.shazam(isrc, title, subtitle)
                                when (adam) {
                                    null -> {
                                        // The Shazam item is kept so the no-match screen can still
                                        // show what was heard; the throw only routes control to
                                        // the logging in the catch.
                                        shazamStatus.value = ShazamState.ShazamNoMatch(item)
                                        throw IllegalStateException("no result from MOOV")
                                    }

                                    else -> {
                                        shazamStatus.value = ShazamState.Success(isrc, item, adam)
                                    }
                                }
                            }

                            is MatchResult.NoMatch -> {
                                // With the state already no match, the later `tryPause` changes
                                // nothing.
                                shazamStatus.value = ShazamState.ShazamNoMatch()
                                throw IllegalStateException("no match")
                            }

                            is MatchResult.Error -> {
                                shazamStatus.value = ShazamState.ShazamNoMatch()
                                throw IllegalStateException(matchResult.exception.message ?: "error")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed lookup or an empty match leaves Listening for no match.
                        if (e !is CancellationException) tryPause()
                    } finally {
                        // Any result, whether success, failure or cancellation, ends the recording
                        // loop.
                        isRunning = false
                    }
                }

                // Waits until the sending job has finished collecting the recorder flow.
                sendJob.await()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the token from Remote Config each time the provider is called, so a later config fetch
     * can change it.
     */
    private fun tokenProvider(): DeveloperTokenProvider = DeveloperTokenProvider {
        val token = Firebase.remoteConfig.getString("shazam_kit_token")
        DeveloperToken(token)
    }

    companion object {
        const val TAG = "ShazamViewModel"
    }
}
