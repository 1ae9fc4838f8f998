/*
 * Presents one media3 Player that hands every call to whichever of two engines is active: a local
 * ExoPlayer built here with a custom media source factory, or a CastPlayer while a Cast session
 * exists. Cast session callbacks drive switchPlayer, which copies the playlist, index, position
 * and play intent from the old engine to the new one and then empties the old one. The wrapper
 * listens to both engines. It caches the last item index for that handover, pauses video on
 * transient focus loss, and forwards playback stats together with the per-item PlayerParams
 * collected from the source factory. Repeat and shuffle choices are stored in shared preferences
 * and reapplied by restore.
 */
package com.ralvolin.moov.audio

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView

import androidx.core.content.edit
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.MediaItemConverter
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Size
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.exoplayer.source.ShuffleOrder

import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.ralvolin.moov.audio.ext.toMediaItems
import com.ralvolin.moov.audio.hls.source.MoovMediaSourceFactory
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.utils.CustomEventLogger

import hk.norrezo.core.model.PlayerParams

import kotlin.random.Random

import kotlinx.coroutines.runBlocking

import okhttp3.Call

/**
 * Implements Player purely by delegation to currentPlayer. Only addListener, removeListener,
 * release, play, the setMediaItems overloads, and the repeat and shuffle setters add behaviour of
 * their own. onDebug receives text from the params and DataSpec callbacks and from
 * CustomEventLogger. mediaItemConvertor is used only by the CastPlayer to turn MediaItems into
 * Cast queue items.
 */
@SuppressLint("UnsafeOptInUsageError")
class PlayerWrapper(
    context: Context,
    callFactory: Call.Factory,
    storageProvider: IStorageProvider,
    mediaResolver: IResolver,
    mediaItemConvertor: MediaItemConverter,
    onDebug: (String) -> Unit,
) : Player, Player.Listener, SessionAvailabilityListener, PlaybackStatsListener.Callback {

    companion object {
        const val TAG = "PlayerWrapper"
    }

    /**
     * Holds the most recent MoovPlayerListener passed to addListener, so a later registration
     * replaces an earlier one. It is the only receiver of onRequiredVideoView and
     * onPlaybackStatsReady.
     */
    private var listener: MoovPlayerListener? = null

    private var _mediaItem: MediaItem = MediaItem.EMPTY
    /**
     * Index of the last item reported by onMediaItemTransition. switchPlayer falls back to it when
     * the old engine has no current item, and -1 means no transition has been seen yet.
     */
    private var _mediaItemIndex: Int = -1

    /**
     * PlayerParams keyed by contentId, filled by the source factory callback as items load.
     * getPlayerParams and onPlaybackStatsReady look entries up by mediaId, so an entry is found
     * only when the two ids match. A repeated contentId overwrites the earlier entry.
     */
    private val params: HashMap<String, PlayerParams> = HashMap()

    private val exoPlayer: ExoPlayer
    private val castPlayer: CastPlayer?

    private var currentPlayer: Player

    /**
     * Private preferences file that persists the repeat mode and the shuffle flag across
     * instances; restore reads them back.
     */
    private val sharedPreferences = context.getSharedPreferences("player_config", Context.MODE_PRIVATE)

    init {
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                MoovMediaSourceFactory(
                    context,
                    callFactory,
                    mediaResolver,
                    storageProvider,
                    object : RequestParamsListener {
                        // Copies the item's identity and quality into Crashlytics custom keys, so
                        // a crash report shows what was last being played.
                        private fun addPlayerParamKeys(params: PlayerParams, builder: KeyValueBuilder) {
                            builder.key("player_last_media_id", params.mediaId)
                            builder.key("player_last_title", params.title)
                            builder.key("player_last_quality", params.quality.string)
                        }

                        private fun addDataSpecKeys(dataSpec: DataSpec, builder: KeyValueBuilder) {
                            builder.key("player_last_uri", "${dataSpec.uri}")
                        }

                        // Called by the media source factory whenever it resolves parameters for
                        // an item. It stores them for later lookup and mirrors them into
                        // Crashlytics. A Crashlytics failure is only printed, so the params are
                        // stored even if reporting is unavailable.
                        override fun onChanged(params: PlayerParams) {
                            onDebug.invoke("params=>$params")
                            this@PlayerWrapper.params[params.contentId] = params
                            try {
                                Firebase.crashlytics.setCustomKeys { addPlayerParamKeys(params, this) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Relays the factory's request for a video surface to the registered
                        // MoovPlayerListener. Nothing happens if no such listener has been added
                        // yet.
                        override fun onRequiredVideoView() {
                            listener?.onRequiredVideoView()
                        }

                        // Records the URI of the latest data request as a Crashlytics key. Unlike
                        // the params callback, nothing is kept locally.
                        override fun onChanged(dataSpec: DataSpec) {
                            onDebug.invoke("dataSpec=>$dataSpec")
                            try {
                                Firebase.crashlytics.setCustomKeys { addDataSpecKeys(dataSpec, this@setCustomKeys) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            ).setRenderersFactory(
                DefaultRenderersFactory(context).setEnableAudioFloatOutput(true)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            ).setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(),
                true
            ).setHandleAudioBecomingNoisy(true)
            .setUseLazyPreparation(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build().apply {
                // The wrapper listens to ExoPlayer events itself (focus handling, transition
                // caching), and CustomEventLogger sends analytics events through onDebug.
                addListener(this@PlayerWrapper)
                addAnalyticsListener(CustomEventLogger(onDebug))
            }

        // Building the CastPlayer needs the shared CastContext. If getSharedInstance throws or
        // returns null (the !! turns that into an exception), castPlayer stays null and every Cast
        // branch below is skipped, leaving ExoPlayer as the only engine.
        castPlayer = try {
            CastPlayer(CastContext.getSharedInstance()!!, mediaItemConvertor)
                .apply {
                    addListener(this@PlayerWrapper)
                }
        } catch (e: Exception) {
            null
        }

        // currentPlayer must be set before switchPlayer runs because switchPlayer compares against
        // it and reads state from it. Starting with exoPlayer makes the else branch below a no-op,
        // while an available Cast session moves the still-empty local state to the CastPlayer.
        currentPlayer = exoPlayer

        castPlayer?.setSessionAvailabilityListener(this)

        if (castPlayer != null && castPlayer.isCastSessionAvailable) {
            switchPlayer(castPlayer)
        } else {
            switchPlayer(exoPlayer)
        }

        // Stats are collected only from the local ExoPlayer, with history not kept, so
        // onPlaybackStatsReady never fires for Cast playback.
        exoPlayer.addAnalyticsListener(PlaybackStatsListener(false, this))
    }

    /**
     * Hands playback from the active engine to newPlayer, and does nothing if newPlayer is already
     * active. Index, position and playWhenReady are read first, then the playlist is taken from
     * the old timeline. Only after that is the old engine stopped and cleared, because clearing
     * would empty the timeline this method still needs.
     */
    private fun switchPlayer(newPlayer: Player) {
        if (currentPlayer == newPlayer) {
            return
        }

        val oldPlayer = currentPlayer
        val mediaItemIndex: Int
        val playWhenReady: Boolean
        val mediaItemPosition: Long

        // An ended session is not resumed. Position C.TIME_UNSET with index -1 (the value of
        // C.INDEX_UNSET) makes the new engine start from its default item and position, and
        // playback stays paused.
        if (oldPlayer.playbackState != Player.STATE_ENDED) {
            mediaItemPosition = oldPlayer.currentPosition
            playWhenReady = oldPlayer.playWhenReady
            // With no current item, the old engine's own index is not usable, so the index cached
            // by onMediaItemTransition is used instead.
            mediaItemIndex = if (oldPlayer.currentMediaItem == null) {
                _mediaItemIndex
            } else {
                oldPlayer.currentMediaItemIndex
            }
        } else {
            mediaItemPosition = C.TIME_UNSET
            mediaItemIndex = -1
            playWhenReady = false
        }

        // toMediaItems is a suspend call, and runBlocking holds the calling thread until the list
        // is built, so the handover completes synchronously.
        val mediaItems: List<MediaItem> = runBlocking {
            oldPlayer.currentTimeline.toMediaItems()
        }

        oldPlayer.stop()
        oldPlayer.clearMediaItems()
        currentPlayer = newPlayer

        if (newPlayer is CastPlayer) {
            // The Cast queue receives at most the first 100 items. For example, a 250-item
            // playlist is cut to items 0..99, while ExoPlayer below receives the full list.
            newPlayer.setMediaItems(mediaItems.take(100), mediaItemIndex, mediaItemPosition)
        } else {
            newPlayer.setMediaItems(mediaItems, mediaItemIndex, mediaItemPosition)
        }
        // playWhenReady is set before prepare so that the new engine starts playing as soon as it
        // is ready if the old one was playing.
        newPlayer.playWhenReady = playWhenReady
        newPlayer.prepare()
    }

    /**
     * Reloads a saved queue on the active engine at index, from the item's default position, and
     * does nothing for an empty list. The repeat and shuffle setters run after the items are set
     * because the ExoPlayer shuffle order is sized from mediaItemCount. They also write the same
     * values back to preferences. Any exception is printed and swallowed.
     */
    fun restore(mediaItems: List<MediaItem>, index: Int) {
        try {
            if (mediaItems.isNotEmpty()) {
                currentPlayer.setMediaItems(mediaItems, index, C.TIME_UNSET)
                repeatMode = sharedPreferences.getInt("player_repeat_mode", Player.REPEAT_MODE_OFF)
                shuffleModeEnabled = sharedPreferences.getBoolean("player_shuffle_mode", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null when there is no current item or no params were recorded for its mediaId.
     */
    fun getPlayerParams(): PlayerParams? {
        return params[currentPlayer.currentMediaItem?.mediaId]
    }

    /**
     * Registers the listener on both engines, so it keeps receiving events after a Cast switch
     * without being re-added. A MoovPlayerListener is additionally stored as the special-callback
     * target.
     */
    override fun addListener(listener: Player.Listener) {
        exoPlayer.addListener(listener)
        castPlayer?.addListener(listener)
        if (listener is MoovPlayerListener) this@PlayerWrapper.listener = listener
    }

    override fun addMediaItem(mediaItem: MediaItem) {
        currentPlayer.addMediaItem(mediaItem)
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        currentPlayer.addMediaItem(index, mediaItem)
    }

    override fun addMediaItems(mediaItems: List<MediaItem>) {
        currentPlayer.addMediaItems(mediaItems)
    }

    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) {
        currentPlayer.addMediaItems(index, mediaItems)
    }

    override fun canAdvertiseSession(): Boolean {
        return currentPlayer.canAdvertiseSession()
    }

    override fun clearMediaItems() {
        currentPlayer.clearMediaItems()
    }

    override fun clearVideoSurface() {
        currentPlayer.clearVideoSurface()
    }

    override fun clearVideoSurface(surface: Surface?) {
        currentPlayer.clearVideoSurface(surface)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        currentPlayer.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        currentPlayer.clearVideoSurfaceView(surfaceView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        currentPlayer.clearVideoTextureView(textureView)
    }

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume() {
        currentPlayer.decreaseDeviceVolume()
    }

    override fun decreaseDeviceVolume(flags: Int) {
        currentPlayer.decreaseDeviceVolume(flags)
    }

    override fun getApplicationLooper(): Looper {
        return currentPlayer.applicationLooper
    }

    override fun getAudioAttributes(): AudioAttributes {
        return currentPlayer.audioAttributes
    }

    override fun getAvailableCommands(): Player.Commands {
        return currentPlayer.availableCommands
    }

    override fun getBufferedPercentage(): Int {
        return currentPlayer.bufferedPercentage
    }

    override fun getBufferedPosition(): Long {
        return currentPlayer.bufferedPosition
    }

    override fun getContentBufferedPosition(): Long {
        return currentPlayer.contentBufferedPosition
    }

    override fun getContentDuration(): Long {
        return currentPlayer.contentDuration
    }

    override fun getContentPosition(): Long {
        return currentPlayer.contentPosition
    }

    override fun getCurrentAdGroupIndex(): Int {
        return currentPlayer.currentAdGroupIndex
    }

    override fun getCurrentAdIndexInAdGroup(): Int {
        return currentPlayer.currentAdIndexInAdGroup
    }

    override fun getCurrentCues(): CueGroup {
        return currentPlayer.currentCues
    }

    override fun getCurrentLiveOffset(): Long {
        return currentPlayer.currentLiveOffset
    }

    override fun getCurrentManifest(): Any? {
        return currentPlayer.currentManifest
    }

    override fun getCurrentMediaItem(): MediaItem? {
        return currentPlayer.currentMediaItem
    }

    override fun getCurrentMediaItemIndex(): Int {
        return currentPlayer.currentMediaItemIndex
    }

    override fun getCurrentPeriodIndex(): Int {
        return currentPlayer.currentPeriodIndex
    }

    override fun getCurrentPosition(): Long {
        return currentPlayer.contentPosition
    }

    override fun getCurrentTimeline(): Timeline {
        return currentPlayer.currentTimeline
    }

    override fun getCurrentTracks(): Tracks {
        return currentPlayer.currentTracks
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun getCurrentWindowIndex(): Int {
        return currentPlayer.currentWindowIndex
    }

    override fun getDeviceInfo(): DeviceInfo {
        return currentPlayer.deviceInfo
    }

    override fun getDeviceVolume(): Int {
        return currentPlayer.deviceVolume
    }

    override fun getDuration(): Long {
        return currentPlayer.duration
    }

    override fun getMaxSeekToPreviousPosition(): Long {
        return currentPlayer.maxSeekToPreviousPosition
    }

    override fun getMediaItemAt(index: Int): MediaItem {
        return currentPlayer.getMediaItemAt(index)
    }

    override fun getMediaItemCount(): Int {
        return currentPlayer.mediaItemCount
    }

    override fun getMediaMetadata(): MediaMetadata {
        return currentPlayer.mediaMetadata
    }

    override fun getNextMediaItemIndex(): Int {
        return currentPlayer.nextMediaItemIndex
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun getNextWindowIndex(): Int {
        return currentPlayer.nextWindowIndex
    }

    override fun getPlayWhenReady(): Boolean {
        return currentPlayer.playWhenReady
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return currentPlayer.playbackParameters
    }

    override fun getPlaybackState(): Int {
        return currentPlayer.playbackState
    }

    override fun getPlaybackSuppressionReason(): Int {
        return currentPlayer.playbackSuppressionReason
    }

    override fun getPlayerError(): PlaybackException? {
        return currentPlayer.playerError
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        return currentPlayer.playlistMetadata
    }

    override fun getPreviousMediaItemIndex(): Int {
        return currentPlayer.previousMediaItemIndex
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun getPreviousWindowIndex(): Int {
        return currentPlayer.previousWindowIndex
    }

    override fun getRepeatMode(): Int {
        return currentPlayer.repeatMode
    }

    override fun getSeekBackIncrement(): Long {
        return currentPlayer.seekBackIncrement
    }

    override fun getSeekForwardIncrement(): Long {
        return currentPlayer.seekForwardIncrement
    }

    override fun getShuffleModeEnabled(): Boolean {
        return currentPlayer.shuffleModeEnabled
    }

    override fun getSurfaceSize(): Size {
        return currentPlayer.surfaceSize
    }

    override fun getTotalBufferedDuration(): Long {
        return currentPlayer.totalBufferedDuration
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return currentPlayer.trackSelectionParameters
    }

    override fun getVideoSize(): VideoSize {
        return currentPlayer.videoSize
    }

    override fun getVolume(): Float {
        return currentPlayer.volume
    }

    override fun hasNextMediaItem(): Boolean {
        return currentPlayer.hasNextMediaItem()
    }

    override fun hasPreviousMediaItem(): Boolean {
        return currentPlayer.hasPreviousMediaItem()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun increaseDeviceVolume() {
        currentPlayer.increaseDeviceVolume()
    }

    override fun increaseDeviceVolume(flags: Int) {
        currentPlayer.increaseDeviceVolume(flags)
    }

    override fun isCommandAvailable(command: Int): Boolean {
        return currentPlayer.isCommandAvailable(command)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        return currentPlayer.isCurrentMediaItemDynamic
    }

    override fun isCurrentMediaItemLive(): Boolean {
        return currentPlayer.isCurrentMediaItemLive
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        return currentPlayer.isCurrentMediaItemSeekable
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowDynamic(): Boolean {
        return currentPlayer.isCurrentWindowDynamic
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowLive(): Boolean {
        return currentPlayer.isCurrentWindowLive()
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowSeekable(): Boolean {
        return currentPlayer.isCurrentWindowSeekable
    }

    override fun isDeviceMuted(): Boolean {
        return currentPlayer.isDeviceMuted
    }

    override fun isLoading(): Boolean {
        return currentPlayer.isLoading
    }

    override fun isPlaying(): Boolean {
        return currentPlayer.isPlaying
    }

    override fun isPlayingAd(): Boolean {
        return currentPlayer.isPlayingAd
    }

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        Log.e(TAG, "moveMediaItem=$currentIndex=>$newIndex")
        currentPlayer.moveMediaItem(currentIndex, newIndex)
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
        currentPlayer.moveMediaItems(fromIndex, toIndex, newIndex)
    }

    override fun mute() {
        currentPlayer.mute()
    }

    /**
     * A Cast session appeared, so playback moves to the CastPlayer if one was created.
     */
    override fun onCastSessionAvailable() {
        Log.i(TAG, "onCastSessionAvailable")
        castPlayer?.let { current ->
            switchPlayer(current)
        }
    }

    /**
     * The Cast session ended, so playback returns to the local ExoPlayer with the queue and
     * position taken from the CastPlayer.
     */
    override fun onCastSessionUnavailable() {
        Log.i(TAG, "onCastSessionUnavailable")
        switchPlayer(exoPlayer)
    }

    /**
     * Only reacts when playback stopped because of a temporary audio-focus loss. Calling pause
     * clears playWhenReady, so regaining focus does not restart a video item, while audio items
     * resume as usual.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Video items are paused outright when audio focus is lost for a while
        if (isPlaying.not() && currentPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS) {
            currentPlayer.currentMediaItem?.mediaMetadata?.mediaType?.let { mediaType ->
                if (mediaType == MediaMetadata.MEDIA_TYPE_VIDEO) {
                    currentPlayer.pause()
                }
            }
        }
    }

    /**
     * Both engines report here. The index is read through the wrapper, which is the active engine,
     * so a null item (such as an emptied playlist) leaves the last cached values in place.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem?.let {
            _mediaItem = it
            _mediaItemIndex = currentMediaItemIndex
        }
    }

    /**
     * Called by PlaybackStatsListener when a local playback session ends. The session's item is
     * resolved from the event timeline and window index, and is then reported with its total play
     * time and stored params. If no params exist for the mediaId, the !! throws inside the try,
     * and the callback is skipped with only a printed trace.
     */
    override fun onPlaybackStatsReady(eventTime: AnalyticsListener.EventTime, playbackStats: PlaybackStats) {
        try {
            val window = Timeline.Window()
            val mediaItem =
                eventTime.timeline.getWindow(eventTime.windowIndex, window).mediaItem
            val playerParams = params[mediaItem.mediaId]!!
            this@PlayerWrapper.listener?.onPlaybackStatsReady(
                mediaItem,
                playbackStats.totalPlayTimeMs,
                playerParams
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun pause() {
        currentPlayer.pause()
    }

    /**
     * An idle engine, for example after stop or a playback error, has to be prepared again before
     * play can start loading media.
     */
    override fun play() {
        if (currentPlayer.playbackState == Player.STATE_IDLE) {
            currentPlayer.prepare()
        }
        currentPlayer.play()
    }

    override fun prepare() {
        currentPlayer.prepare()
    }

    /**
     * Detaches the wrapper from both engines before releasing them, so no callbacks arrive during
     * teardown. The wrapper cannot be used afterwards.
     */
    override fun release() {
        exoPlayer.removeListener(this)
        castPlayer?.removeListener(this)
        exoPlayer.release()
        castPlayer?.release()
    }

    /**
     * Removes the listener from both engines. The stored MoovPlayerListener reference is left
     * unchanged.
     */
    override fun removeListener(listener: Player.Listener) {
        exoPlayer.removeListener(listener)
        castPlayer?.removeListener(listener)
    }

    override fun removeMediaItem(index: Int) {
        currentPlayer.removeMediaItem(index)
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        currentPlayer.removeMediaItems(fromIndex, toIndex)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        currentPlayer.replaceMediaItem(index, mediaItem)
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) {
        currentPlayer.replaceMediaItems(fromIndex, toIndex, mediaItems)
    }

    override fun seekBack() {
        currentPlayer.seekBack()
    }

    override fun seekForward() {
        currentPlayer.seekForward()
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        currentPlayer.seekTo(mediaItemIndex, positionMs)
    }

    override fun seekTo(positionMs: Long) {
        currentPlayer.seekTo(positionMs)
    }

    override fun seekToDefaultPosition() {
        currentPlayer.seekToDefaultPosition()
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        currentPlayer.seekToDefaultPosition(mediaItemIndex)
    }

    override fun seekToNext() {
        currentPlayer.seekToNext()
    }

    override fun seekToNextMediaItem() {
        currentPlayer.seekToNextMediaItem()
    }

    override fun seekToPrevious() {
        currentPlayer.seekToPrevious()
    }

    override fun seekToPreviousMediaItem() {
        currentPlayer.seekToPreviousMediaItem()
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) {
        currentPlayer.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun setDeviceMuted(muted: Boolean) {
        currentPlayer.setDeviceMuted(muted)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun setDeviceVolume(volume: Int) {
        currentPlayer.setDeviceVolume(volume)
    }

    override fun setDeviceMuted(muted: Boolean, flags: Int) {
        currentPlayer.setDeviceMuted(muted, flags)
    }

    override fun setDeviceVolume(volume: Int, flags: Int) {
        currentPlayer.setDeviceVolume(volume, flags)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        currentPlayer.setMediaItem(mediaItem)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        currentPlayer.setMediaItem(mediaItem, startPositionMs)
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        currentPlayer.setMediaItem(mediaItem, resetPosition)
    }

    /**
     * When casting, the same 100-item cap as in switchPlayer applies.
     */
    override fun setMediaItems(mediaItems: List<MediaItem>) {
        if (currentPlayer is CastPlayer) {
            currentPlayer.setMediaItems(mediaItems.take(100))
            return
        }
        currentPlayer.setMediaItems(mediaItems)
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) {
        if (currentPlayer is CastPlayer) {
            currentPlayer.setMediaItems(mediaItems.take(100), resetPosition)
            return
        }
        currentPlayer.setMediaItems(mediaItems, resetPosition)
    }

    /**
     * For Cast, the queue is stopped, replaced with at most 100 items, and prepared again. The
     * local engine gets a plain delegation with the full list.
     */
    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {
        if (currentPlayer is CastPlayer) {
            currentPlayer.apply {
                stop()
                setMediaItems(mediaItems.take(100), startIndex, startPositionMs)
                prepare()
            }

            return
        }
        currentPlayer.setMediaItems(mediaItems, startIndex, startPositionMs)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        currentPlayer.playWhenReady = playWhenReady
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        currentPlayer.playbackParameters = playbackParameters
    }

    override fun setPlaybackSpeed(speed: Float) {
        currentPlayer.setPlaybackSpeed(speed)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        currentPlayer.playlistMetadata = mediaMetadata
    }

    /**
     * The new mode is applied to the active engine and persisted, so restore brings it back in a
     * later session.
     */
    override fun setRepeatMode(repeatMode: Int) {
        currentPlayer.repeatMode = repeatMode

        sharedPreferences.edit {
            putInt("player_repeat_mode", repeatMode)
        }
    }

    /**
     * Persists the flag first, then sets it on the active engine. Only for ExoPlayer is a custom
     * shuffle order also installed, and CastPlayer keeps its own handling.
     */
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {

        sharedPreferences.edit {
            putBoolean("player_shuffle_mode", shuffleModeEnabled)
        }

        currentPlayer.shuffleModeEnabled = shuffleModeEnabled

        (currentPlayer as? ExoPlayer)?.apply {
            if (shuffleModeEnabled) {
                val size = mediaItemCount
                val currentIndex = currentMediaItemIndex

                // Fisher–Yates shuffle over 0 until size: each position i swaps with a random j in
                // 0..i. For size 0 the array stays empty.
                val shuffledIndices = IntArray(size) { it }.apply {
                    for (i in indices) {
                        val j = Random.nextInt(i + 1)
                        if (i != j) {
                            val temp = this[i]
                            this[i] = this[j]
                            this[j] = temp
                        }
                    }
                }

                // The current item is moved to the front of the shuffled order
                val indexOfCurrent = shuffledIndices.indexOf(currentIndex)

                // A negative result (no current item, or an empty playlist) leaves the order as
                // shuffled. For example, with currentIndex 2 and an order of [3, 0, 2, 1], the 2
                // at position 2 swaps with the front, giving [2, 0, 3, 1].
                if (indexOfCurrent >= 0) {
                    val temp = shuffledIndices[indexOfCurrent]
                    shuffledIndices[indexOfCurrent] = shuffledIndices[0]
                    shuffledIndices[0] = temp
                }

                // The prepared index array becomes the playback order, with the current item
                // first. The seed 1L is only used for orders the ExoPlayer derives later as items
                // are added or removed.
                setShuffleOrder(
                    ShuffleOrder.DefaultShuffleOrder(
                        shuffledIndices,
                        1L
                    )
                )
            } else {
                // Turning shuffle off restores the natural playlist order for the current item
                // count.
                setShuffleOrder(
                    ShuffleOrder.UnshuffledShuffleOrder(mediaItemCount)
                )
            }
        }
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        currentPlayer.trackSelectionParameters = parameters
    }

    override fun setVideoSurface(surface: Surface?) {
        currentPlayer.setVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        currentPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        currentPlayer.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        currentPlayer.setVideoTextureView(textureView)
    }

    override fun setVolume(volume: Float) {
        currentPlayer.volume = volume
    }

    override fun stop() {
        currentPlayer.stop()
    }

    override fun unmute() {
        currentPlayer.unmute()
    }

}
