/*
 * Records microphone audio, streams it to a recognition session, looks up the recognised track
 * through the search API, and publishes the outcome in shazamStatus. Setting the state to
 * Listening, at construction or via onRetry, makes the init collector start a new recording round.
 * Success or ShazamNoMatch clears isRunning, which the recording loop checks to stop. like follows
 * the state and queries favourites only for a Success. The star, playlist, album and play actions
 * work on the search result through data, so they do nothing unless the state is Success.
 */
package com.ralvolin.moov.feature.shazam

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
import com.google.gson.GsonBuilder
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import com.ralvolin.moov.retrofit.SearchApiService
import com.ralvolin.moov.retrofit.SearchForShazam
import com.ralvolin.moov.retrofit.retrofit
import com.sytavio.shazamkit.AudioSampleRateInHz
import com.sytavio.shazamkit.DeveloperToken
import com.sytavio.shazamkit.DeveloperTokenProvider
import com.sytavio.shazamkit.MatchResult
import com.sytavio.shazamkit.ShazamKit
import com.sytavio.shazamkit.ShazamKitResult
import com.sytavio.shazamkit.StreamingSession
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.member
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Nav
import hk.norrezo.database.MoovDataBase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@HiltViewModel
class ShazamViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val actionDispatcher: ActionDispatcher,

    // ADO
    moovDataBase: MoovDataBase,

    // SearchForShazam
    @ApiOkHttpClient val okHttpClient: OkHttpClient,

    // navigation
    private val sessionManager: SessionManagerProvider,
    private val navController: NavControllerProvider
) : MediaSessionViewModel(applicationContext) {
    /**
     * Shared between the recording loop, which keeps reading only while it is true, and the result
     * handling, which clears it once a round has an outcome.
     */
    private var isRunning: Boolean = false

    /**
     * Starts as Listening, so the init collector launches the first recording; apply sets
     * isRunning to true during construction, after its false initializer above has run.
     */
    val shazamStatus: MutableStateFlow<ShazamState> = MutableStateFlow(ShazamState.Listening).apply {
        isRunning = true
    }

    /**
     * flatMapLatest drops the previous database query whenever the state changes. Lazily starts
     * the upstream at the first subscriber and keeps it in viewModelScope.
     */
    val like: StateFlow<Boolean> = shazamStatus.flatMapLatest { result ->
        when (result) {
            is ShazamState.Listening, is ShazamState.ShazamNoMatch -> flowOf(false)
            is ShazamState.Success -> {
                // A count of 1 maps to true and 0 maps to false, so any matching favourite row
                // counts as liked.
                moovDataBase.favouriteAudioDao().countFlow(result.moovResult.id).map { it > 0 }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    init {
        viewModelScope.launch {
            // The first recording starts half a second after construction.
            delay(500)
            // collectLatest cancels handling of an older state when a new one arrives, but
            // startRecorder only launches a coroutine in viewModelScope and returns, so a state
            // change does not cancel a running recognition.
            shazamStatus.collectLatest {
                when (it) {
                    is ShazamState.Listening -> {
                        startRecorder()
                        pause()
                    }

                    is ShazamState.Success -> {
                        // Clearing the flag ends the recording loop at its next check, which
                        // releases the recorder.
                        isRunning = false
                        Log.e(TAG, "success")
                    }

                    is ShazamState.ShazamNoMatch -> {
                        isRunning = false
                        Log.e(TAG, "no match")
                    }
                }
            }
        }
    }

    /**
     * Builds a new Gson with the custom SearchForShazam deserializer and a new service on every
     * call, then runs the synchronous execute() on Dispatchers.Default. Returns null when the call
     * throws or when the response has no body.
     */
    private suspend fun fromMoov(isrc: String, title: String, artist: String): SearchForShazam? {
        return withContext(Dispatchers.Default) {
            val gson = GsonBuilder()
                .registerTypeAdapter(SearchForShazam::class.java, SearchForShazam.Deserializer())
                .create()
            val moovForShazamApi = retrofit("https://search-hk.norrezo-music.com", okHttpClient, gson).create(SearchApiService::class.java)
            // runCatching turns a network or parsing exception into a null r.
            val r = runCatching {
                moovForShazamApi.searchForShazam(isrc, title, artist).execute()
            }.getOrNull()
            try {
                // A null body throws here, and the catch turns that into a printed trace and a
                // null result.
                requireNotNull(r?.body()) { "api error" }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun onRetry() {
        // Restarts recognition through the init collector. If the state is already Listening,
        // nothing happens, because a StateFlow ignores an equal value.
        shazamStatus.value = ShazamState.Listening
    }

    // *****************************************************************************
    //
    // shazam demo
    //
    // *****************************************************************************

    @SuppressLint("MissingPermission")
    private fun startRecorder() {
        try {

            // 16-bit mono PCM at 48 kHz, matching the SAMPLE_RATE_48000 session created in
            // recognize.
            val audioFormat = AudioFormat.Builder()
                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(48000)
                .build()

            // A build failure is caught below and only printed, which leaves the state at
            // Listening with no recording running.
            val audioRecord = AudioRecord.Builder()
                .setAudioSource(MediaRecorder.AudioSource.UNPROCESSED)
                .setAudioFormat(audioFormat)
                .build()

            // Minimum buffer size in bytes for this format. It is used both as the chunk size for
            // each read and as the session's buffer size.
            val bufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

            // Launched in viewModelScope, so recognition outlives the collectLatest block that
            // called startRecorder.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                recognize(audioRecord, bufferSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs one recognition round. A cold flow reads the recorder, a sibling coroutine forwards its
     * chunks to the session, and each recognition result sets shazamStatus. channel.await is
     * reached only after the result flow completes.
     */
    private suspend fun CoroutineScope.recognize(audioRecord: AudioRecord, bufferSize: Int) {
        val flow: Flow<ByteArray> = flow {
            // flowOn makes this body run on a Default pool thread, so the priority change applies
            // to that thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            Log.e(TAG, "start recorder")
            // Set true again here because an earlier round may have cleared it.
            isRunning = true
            audioRecord.startRecording()
            val byteArray = ByteArray(bufferSize)

            val start = System.currentTimeMillis()
            // record with time limit
            try {
                // Stops after 30 s (1000 * 30 ms) or as soon as isRunning is cleared. For example,
                // a 3840-byte buffer holds 1920 samples, about 40 ms of 48 kHz mono audio, so a
                // full run is roughly 750 reads.
                while (System.currentTimeMillis() - start < 1000 * 30 && isRunning) {
                    audioRecord.read(byteArray, 0, bufferSize)
                    // Each pass emits a copy of the buffer, so the next read cannot overwrite a
                    // chunk that is still waiting to be consumed.
                    emit(byteArray.copyOf())
                }
            } finally {
                // Runs when the loop ends normally and also when collection is cancelled.
                audioRecord.release()
                Log.e(TAG, "release recorder")
            }
        }.flowOn(Dispatchers.Default)

        // The catalogue uses the zh-HK locale and a token read from Remote Config.
        val catalog = ShazamKit.createShazamCatalog(
            developerTokenProvider = tokenProvider(),
            locale = Locale("zh", "HK")
        )
        // If session creation fails, the recorder is released and the state moves to no match.
        val session = (ShazamKit.createStreamingSession(
            catalog,
            AudioSampleRateInHz.SAMPLE_RATE_48000,
            bufferSize
        ) as? ShazamKitResult.Success<StreamingSession>)?.data ?: run {
            // The flow has not been collected yet, so recording never started and the recorder is
            // released directly.
            audioRecord.release()
            shazamStatus.value = ShazamState.ShazamNoMatch()
            return
        }

        // handle byteArray
        val start = System.currentTimeMillis()
        // Collects the recording flow concurrently. Each chunk's time offset is measured from this
        // start, which is taken before collection begins.
        val channel = async {
            flow.collect(AudioChunkCollector(session, start))
        }

        // handle shazam result
        session.recognitionResults().collectLatest { result ->
            val l = System.currentTimeMillis()
            // The error calls throw IllegalStateException so the catch logs them. The finally
            // clears isRunning after every handled result, ending the recording loop.
            try {
                // Elapsed time is logged in whole seconds; for example, 7900 ms prints 7s.
                Log.e(TAG, "time spend=${(l - start) / 1000}s " + "\nmatch result=$result ")
                when (result) {
                    is MatchResult.Match -> {
                        // A match with no items is treated as an exception and ends in no match.
                        val match = result.matchedMediaItems.firstOrNull() ?: throw IllegalArgumentException("no result from shazam")
                        // A missing ISRC, title or artist is sent to the lookup as an empty
                        // string.
                        val s = match.isrc ?: ""
                        val t = match.title ?: ""
                        val a = match.artist ?: ""
                        // Suspends on the network lookup. A newer session result arriving
                        // meanwhile cancels this handler under collectLatest.
                        val moovResult = fromMoov(s, t, a)
                        if (moovResult == null) {
                            // When only the lookup failed, ShazamNoMatch still carries the
                            // recognised item.
                            shazamStatus.value = ShazamState.ShazamNoMatch(match)
                            error("no result from MOOV")
                        }
                        // moovResult is smart-cast to non-null here because error() above never
                        // returns.
                        shazamStatus.value = ShazamState.Success(s, match, moovResult)
                    }

                    is MatchResult.NoMatch -> {
                        shazamStatus.value = ShazamState.ShazamNoMatch()
                        error("no match")
                    }

                    is MatchResult.Error -> {
                        shazamStatus.value = ShazamState.ShazamNoMatch()
                        error(result.exception.message ?: "error")
                    }

                    else -> {
                        // Any other result type also ends in no match, but without throwing.
                        shazamStatus.value = ShazamState.ShazamNoMatch()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A match with no items throws before any state is set, so the state is still
                // Listening and tryPause moves it to ShazamNoMatch. In the other branches the
                // state was already changed, so tryPause does nothing.
                if (e !is CancellationException) tryPause()
            }finally{
                isRunning = false
            }
        }
        channel.await()
    }

    /**
     * The token is read when the provider is invoked, not when the provider is created.
     */
    private fun tokenProvider(): DeveloperTokenProvider = DeveloperTokenProvider {
        DeveloperToken(Firebase.remoteConfig.getString("shazam_kit_token"))
    }

    // *****************************************************************************
    //
    // Share
    //
    // *****************************************************************************

    private fun data(block: (SearchForShazam) -> Unit) {
        // Passes the search result to block only for Success; in Listening or ShazamNoMatch the
        // calling action silently does nothing.
        when (val state = shazamStatus.value) {
            is ShazamState.Success -> {
                block(state.moovResult)
            }

            else -> {
                // do nothing
            }
        }
    }

    // *****************************************************************************
    //
    // Star
    //
    // *****************************************************************************

    fun onStar(remove: Boolean) {
        data {
            // The key pairs "ADO" with the result id, and remove chooses between adding and
            // removing the star.
            val action = Action.Star(key = Key("ADO", it.id), remove = remove)
            actionDispatcher.execute(action)
        }
    }

    // *****************************************************************************
    //
    // Add to playlist
    //
    // *****************************************************************************

    fun onAddToPlaylist() {
        // Non-members go to the login dialog. For members, the result id is stored in SharedCache
        // under "selected-item" before navigating.
        sessionManager.requireMember(
            member = member,
            onMember = {
                data { moovResult ->
                    SharedCache.get()?.put("selected-item", arrayOf(moovResult.id))
                    navController.run {
                        navigate("add-to-playlist/select-playlist") {
                            // inclusive also removes the shazam screen itself from the back stack,
                            // so Back from the next screen skips it.
                            popUpTo("search/shazam") { inclusive = true }
                        }
                    }
                }
            },
            onNonMember = {
                navController.run { navigate("dialog/login") }
            }
        )
    }

    // *****************************************************************************
    //
    // Album
    //
    // *****************************************************************************

    fun onAlbum() {
        data { moovResult ->
            navController.run {
                // The shazam screen is removed from the back stack, the same way as in
                // onAddToPlaylist.
                navigate(Nav.album(moovResult.albumId)) {
                    popUpTo("search/shazam") { inclusive = true }
                }
            }
        }
    }

    // *****************************************************************************
    //
    // Play
    //
    // *****************************************************************************

    fun onPlay() {
        // For members, the shazam screen is popped even when there is no Success result to play.
        sessionManager.requireMember(
            member = member,
            onMember = {
                data { moovResult ->
                    actionDispatcher.play { setId(moovResult.id) }
                }
                navController.run { popBackStack("search/shazam", true) }
            },
            onNonMember = {
                navController.run { navigate("dialog/login") }
            }
        )
    }

    /**
     * Ends a round as no match only while it is still Listening, so a Success or an existing
     * no-match result is never overwritten. The init collector then clears isRunning, which stops
     * recording.
     */
    fun tryPause() {
        if (shazamStatus.value is ShazamState.Listening) {
            shazamStatus.value = ShazamState.ShazamNoMatch()
        }
    }

    companion object {
        const val TAG = "ShazamViewModel"
    }
}
