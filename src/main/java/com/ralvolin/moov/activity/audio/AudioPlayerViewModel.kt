/*
 * Holds the state of an audio player screen and forwards the user's taps to
 * CustomMediaControllerCompat. The host passes each playback state and metadata update into two
 * private LiveData holders, and every other exposed value is a mapping of one of those two.
 * PlayModeLiveData combines the cast state, download status and quality into one mode code.
 * Skip-to-previous needs two presses within three seconds, counted through a Handler and a
 * Runnable.
 */
package com.ralvolin.moov.activity.audio

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.cast.framework.CastState
import com.ralvolin.moov.App
import com.ralvolin.moov.audio.CustomMediaControllerCompat
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.shuffle
import com.ralvolin.moov.core.utils.Text
import com.ralvolin.moov.audio.model.livedata.intLiveData
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.setting.SharedPreferenceLiveData
import com.ralvolin.moov.fragment.setting.booleanLiveData
import com.ralvolin.moov.fragment.timer.TimerConfig
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The two preference stores are separate: setting holds the shuffle mode, and timer_config holds
 * the timer's running flag.
 */
class AudioPlayerViewModel @Inject constructor(
        app: App,
        private val dialogManager: DialogManager,
        val networkManager: NetworkManager,
        private val contentProvider: MediaContentProvider,
        @param:Named("setting") private val sharedPreferences: SharedPreferences,
        @param:Named("timer_config") private val timeConfig: SharedPreferences,
        lastPlaybackState: LastPlaybackState
) : AndroidViewModel(app) {
    private var bottomSheetSub: Subscription? = null
    val compositeSubscription = CompositeSubscription()
    /**
     * Switched by onSwitch between 0 and 4, starting at 4.
     */
    var lyricState = 4
    private val previousDelayHandler = Handler()
    /**
     * Counts presses of previous inside the current three-second window, and is only ever 0 or 1.
     */
    private var previousCount: Int = 0
    private val lastMetadata = MutableLiveData<MediaMetadataCompat>()
    private val lastPlaybackStateCompat = MutableLiveData<PlaybackStateCompat>()
    /**
     * Mappings of lastMetadata only compute while observed, so their value stays null until
     * metadata arrives and someone observes them.
     */
    val currentContentId: LiveData<String> = Transformations.map(lastMetadata) { it.description.mediaId }
    val title: LiveData<String> = Transformations.map(lastMetadata) {
        it.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
    }
    val subtitle: LiveData<String> = Transformations.map(lastMetadata) {
        Text.subtitle(it.getString(MediaMetadataCompat.METADATA_KEY_ARTIST), it.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
    }
    /**
     * Prefers the IMAGE key, then THUMBNAIL, then an empty string.
     */
    val imagePath: LiveData<String> =
            Transformations.map(lastMetadata) { it.getString("com.ralvolin.moov.metadata.IMAGE") ?: it.getString("com.ralvolin.moov.metadata.THUMBNAIL") ?: "" }

    /**
     * If reading the download status throws, the value reads as 0.
     */
    val downloadStatus: LiveData<Long> = Transformations.map(lastMetadata) { it ->
        try {
            it.getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS)
        } catch (e: Exception) {
            0L
        }

    }

    val isExplicit: LiveData<Boolean> = Transformations.map(lastMetadata) { it.getLong("com.ralvolin.moov.metadata.EXPLICIT") == 1L }

    // The last custom action decides: favorite unless it is the "favorite song" action
    val isFavorite: LiveData<Boolean> = Transformations.map(lastPlaybackStateCompat) {
        // Each pass overwrites the flag, so only the final action counts, and an empty action list
        // gives false.
        var isFavorite = false
        for (action in it.customActions) {
            isFavorite = action.action != "ACTION_FAVORITE_SONG"
        }
        isFavorite
    }

    val state: LiveData<Int> = Transformations.map(lastPlaybackStateCompat) { it.state }
    val enablePrevious: LiveData<Boolean> = Transformations.map(lastPlaybackStateCompat) { it.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L }
    val enableNext: LiveData<Boolean> = Transformations.map(lastPlaybackStateCompat) { it.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L }
    /**
     * Reads the timer's running flag from the timer_config preferences, with false as the default.
     */
    val enableTimer: SharedPreferenceLiveData<Boolean> = timeConfig.booleanLiveData(TimerConfig.IS_RUNNING, false)

    val castState = MutableLiveData<Int>()

    val playbackMode = PlayModeLiveData()

    val bottomSheetEvent = SingleLiveEvent<Content>()

    val quality: LiveData<Int> = Transformations.map(lastPlaybackStateCompat) { it.extras?.getInt("key_play_quality", 0) ?: 0 }

    val castDeviceName = lastPlaybackState.castDevice

    val progress = Transformations.map(lastPlaybackStateCompat) { it.position }
    val duration = Transformations.map(lastMetadata) { it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) }
    /**
     * Scales bufferedPosition by the duration divided by 100, for example 50 with a duration of
     * 200000 gives 100000, and a missing duration gives 0.
     */
    val buffer = Transformations.map(lastPlaybackStateCompat) { it.bufferedPosition * (duration.value ?: 0L) / 100 }
    val repeatMode = MutableLiveData<Int>()
    /**
     * Read from the setting preferences under KEY_SHUFFLE_MODE, with SHUFFLE_MODE_NONE as the
     * default.
     */
    val shuffleMode = sharedPreferences.intLiveData("KEY_SHUFFLE_MODE", PlaybackStateCompat.SHUFFLE_MODE_NONE)

    override fun onCleared() {
        compositeSubscription.clear()
        super.onCleared()
    }

    fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        lastPlaybackStateCompat.value = state
    }

    fun onMetadataChanged(metadata: MediaMetadataCompat) {
        lastMetadata.value = metadata
    }

    fun onShuffleModeChanged(mode: Int) {
        // Stored through the shuffle extension on the same preferences that shuffleMode reads.
        sharedPreferences.shuffle(mode)
    }

    fun onRepeatModeChanged(mode: Int) {
        repeatMode.value = mode
    }

    fun onCastStateChanged(state: Int) {
        castState.value = state
    }

    fun onSwitch() {
        lyricState = if (lyricState == 0) 4 else 0
    }

    fun onPlayOrPause(context: Context) {
        CustomMediaControllerCompat.playOrPause(context)
    }

    fun onStar(context: Context) {
        // The request is true only when isFavorite is known to be false, so a null value (no state
        // yet, or not observed) unfavorites.
        val favorite = isFavorite.value == false
        CustomMediaControllerCompat.favorite(context, favorite)
    }

    fun onPrevious(context: Context) {
        // Cancels the pending reset so that every press restarts the three-second window.
        previousDelayHandler.removeCallbacks(previousDelay)
        // A first press rewinds the current track to 0 and arms the window. A second press inside
        // the window skips to the previous track and clears the count.
        if (previousCount == 0) {
            previousCount++
            onSeek(context, 0)

            previousDelayHandler.postDelayed(previousDelay, 3000)
        } else {
            previousCount = 0
            CustomMediaControllerCompat.previous(context)
        }
    }

    fun onNext(context: Context) {
        CustomMediaControllerCompat.next(context)
    }

    fun onSeek(context: Context, progress: Long) {
        CustomMediaControllerCompat.seekTo(context, progress)
    }

    fun onRepeat(context: Context) {
        try {
            // Cycles through the three repeat modes. For example, 2 plus 1 gives 3, and 3 mod 3
            // gives 0. An unknown value is treated as REPEAT_MODE_NONE.
            val mode = (repeatMode.value ?: PlaybackStateCompat.REPEAT_MODE_NONE).run { plus(1) % 3 }
            CustomMediaControllerCompat.repeat(context, mode)
            L.e("repeatMode.value=${repeatMode.value} & mode=$mode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onShuffle(context: Context) {
        try {
            // Any mode other than NONE, including GROUP, switches shuffle off.
            val mode = if (shuffleMode.value == PlaybackStateCompat.SHUFFLE_MODE_NONE) PlaybackStateCompat.SHUFFLE_MODE_ALL else PlaybackStateCompat.SHUFFLE_MODE_NONE
            CustomMediaControllerCompat.shuffle(context, mode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more() {
        // Drops the earlier fetch's subscription from the composite before a new fetch replaces
        // it.
        bottomSheetSub?.let { compositeSubscription.remove(it) }
        // Fetches the current content on the io scheduler, using an empty id when no metadata has
        // arrived.
        bottomSheetSub = contentProvider.fetchContent(currentContentId.value ?: "", false)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // postValue is used because this callback runs off the main thread.
                    bottomSheetEvent.postValue(it)
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Fires three seconds after a first press of previous and closes the window, so the next press
     * only rewinds again.
     */
    private val previousDelay = Runnable {
        previousCount = 0
        previousDelayHandler.removeCallbacks(previousDelay)
    }

    /**
     * Recomputes the play mode whenever the content id, cast state, download status or quality
     * emits.
     */
    inner class PlayModeLiveData : MediatorLiveData<Int>() {
        override fun onActive() {
            super.onActive()
            // Removing each source before adding it again avoids the exception MediatorLiveData
            // throws when a source is re-added with a new observer on a later activation.
            removeSource(currentContentId)
            addSource(currentContentId) { updatePlayMode() }

            removeSource(castState)
            addSource(castState) { updatePlayMode() }

            removeSource(downloadStatus)
            addSource(downloadStatus) { updatePlayMode() }

            removeSource(quality)
            addSource(quality) { updatePlayMode() }
        }

        fun updatePlayMode() {
            // Cast state wins over everything else. A null cast state counts as NOT_CONNECTED.
            val mode = when (castState.value ?: CastState.NOT_CONNECTED) {
                CastState.CONNECTED -> MODE_CONNECTED_CAST
                CastState.CONNECTING -> MODE_CONNECTING_CAST
                else -> {
                    // Only a status of exactly 2 counts as downloaded.
                    val isDownloaded = (downloadStatus.value == 2L)
                    // Quality 1 maps to 320k and 2 maps to 16Bits; anything else, including null,
                    // maps to 128k. For example, quality 1 with status 2 gives MODE_320k_DOWNLOAD
                    // (6).
                    when (quality.value) {
                        1 -> if (isDownloaded) MODE_320k_DOWNLOAD else MODE_320k_STREAMING
                        2 -> if (isDownloaded) MODE_16Bits_DOWNLOAD else MODE_16Bits_STREAMING
                        else -> {
                            if (isDownloaded) MODE_128k_DOWNLOAD else MODE_128k_STREAMING
                        }
                    }
                }
            }

            // postValue is used so the mode can be set from any thread; the value is delivered
            // later on the main thread.
            postValue(mode)
        }
    }

    /**
     * Play-mode codes emitted by PlayModeLiveData.
     */
    companion object {
        const val MODE_CONNECTED_CAST = 0
        const val MODE_CONNECTING_CAST = 1
        const val MODE_128k_STREAMING = 2
        const val MODE_320k_STREAMING = 3
        const val MODE_16Bits_STREAMING = 4
        const val MODE_128k_DOWNLOAD = 5
        const val MODE_320k_DOWNLOAD = 6
        const val MODE_16Bits_DOWNLOAD = 7
    }
}
