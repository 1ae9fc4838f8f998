/*
 * An abstract Media3 library service that builds one PlayerWrapper and one MediaLibrarySession in
 * onCreate, while subclasses supply the session callback, queue storage, resolver, product
 * repository and item preparation. The service registers itself as the player's listener, so
 * player events arrive through the overrides below. Timeline, shuffle and item changes each launch
 * a coroutine that saves the timeline and current index to queue storage, and onCreate launches
 * one that restores them. Playback errors caused by CheckoutException are mapped to hook calls or
 * player actions. The lateinit members are set in onCreate, so anything that reads player or
 * mediaLibrarySession must run after it.
 */
package com.ralvolin.moov.audio

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Timeline
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.mediarouter.media.MediaRouter
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.ralvolin.moov.audio.domain.OffairUseCase
import com.ralvolin.moov.audio.ext.toDisplayString
import com.ralvolin.moov.audio.storage.DefaultStorageProvider
import com.ralvolin.moov.audio.IStorageProvider
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.future
import okhttp3.Call
import okhttp3.OkHttpClient

@SuppressLint("UnsafeOptInUsageError")
abstract class MoovService : MediaLibraryService(), MoovPlayerListener {

    /**
     * Assigned in onCreate and released in onDestroy; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaLibrarySession: MediaLibrarySession
    private lateinit var mediaRouter: MediaRouter
    /**
     * Created in onCreate with this service as a listener, so the listener overrides in this class
     * receive its events.
     */
    internal lateinit var player: PlayerWrapper
    private lateinit var offairUseCase: OffairUseCase

    /**
     * SupervisorJob keeps one failed launch from cancelling its sibling coroutines, and the Main
     * dispatcher keeps player access inside launches on the main thread.
     */
    private var job = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * These open defaults are read once in onCreate, when the player is built, so later changes do
     * not reach the player.
     */
    open val storageProvider: IStorageProvider = DefaultStorageProvider()
    open val callFactory: Call.Factory = Call.Factory { request -> OkHttpClient().newCall(request) }

    open val mediaItemConvertor: MediaItemConverter = DefaultMediaItemConverter()

    /**
     * Applied to the whole session in onCreate and to each controller in onPostConnect;
     * updateCustomLayout is a no-op hook called on every media item transition.
     */
    var customLayout: ImmutableList<CommandButton> = ImmutableList.of()
    open fun updateCustomLayout() {}

    abstract val callback: MediaLibrarySession.Callback
    abstract fun mediaLibraryService(): MediaLibraryService
    abstract fun queueStorage(): IQueueStorage
    abstract fun uriResolver(): IResolver
    abstract suspend fun prepareMediaItems(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition
    abstract fun productRepository(): ProductRepository
    open val backStackedActivity: PendingIntent? get() = null
    open val singleTopActivity: PendingIntent? get() = null

    /**
     * The class is open so subclasses can extend it and expose an instance through callback.
     */
    open inner class MediaLibrarySessionCallback : MediaLibrarySession.Callback {
        override fun onSetMediaItems(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo,
            mediaItems: MutableList<MediaItem>,
            startIndex: Int,
            startPositionMs: Long
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> = serviceScope.future {
            try {
                val mediaItem = mediaItems[0]
                prepareMediaItems(mediaItem)
            } catch (e: Exception) {
                e.printStackTrace()
                MediaSession.MediaItemsWithStartPosition(emptyList(), C.INDEX_UNSET, C.TIME_UNSET)
            }
        }

        override fun onPostConnect(session: MediaSession, controller: MediaSession.ControllerInfo) {
            super.onPostConnect(session, controller)
            // Skipped when the layout is empty, so controllers keep their default buttons.
            if (customLayout.isNotEmpty()) session.setCustomLayout(controller, customLayout)
        }
    }

    inner class MediaSessionServiceListener : MediaSessionService.Listener {
        /**
         * When a foreground start is refused, the service posts its own notification with id 1001.
         * On API 33 and later it posts nothing unless POST_NOTIFICATIONS is granted.
         */
        override fun onForegroundServiceStartNotAllowedException() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission(permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Notification permission is required but not granted
                return
            }
            val notificationManagerCompat = NotificationManagerCompat.from(this@MoovService)
            ensureNotificationChannel(notificationManagerCompat)
            val builder = createNotification()
            notificationManagerCompat.notify(1001, builder)
        }
    }

    /**
     * The notification is silent and auto-cancels, and tapping it opens backStackedActivity if
     * that is provided.
     */
    private fun createNotification(): Notification {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.media3_notification_small_icon).setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT).setAutoCancel(true)
        backStackedActivity?.let { notification.setContentIntent(it) }
        return notification.build()
    }

    private fun ensureNotificationChannel(notificationManagerCompat: NotificationManagerCompat) {
        // Notification channels exist only from API 26 on. The check for an existing channel makes
        // repeated calls create it only once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManagerCompat.getNotificationChannel(
                CHANNEL_ID
            ) != null
        ) {
            return
        }
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(getString(R.string.moov_service_channel_name)).build()
        notificationManagerCompat.createNotificationChannel(channel)
    }

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "onCreate")
        // The player must exist before the session builder, which takes it as an argument.
        player = PlayerWrapper(
            context = applicationContext,
            callFactory = callFactory,
            storageProvider = storageProvider,
            mediaResolver = uriResolver(),
            mediaItemConvertor = mediaItemConvertor,
            onDebug = this::onDebug
        )
        player.addListener(this)
        val session =
            MediaLibrarySession.Builder(mediaLibraryService(), player, callback).apply {
                singleTopActivity?.let { setSessionActivity(it) }
            }
                .build()
        mediaLibrarySession = session
        mediaRouter = MediaRouter.getInstance(applicationContext)
        setListener(MediaSessionServiceListener())
        mediaLibrarySession.setCustomLayout(customLayout)
        // Dispatchers.Main posts this launch instead of running it inline, so the queue restore
        // runs after onCreate returns and the session already exists.
        serviceScope.launch {
            val storage = queueStorage()
            val list = storage.restore()
            val index = storage.restoreIndex()
            player.restore(list, index)
        }
        this.offairUseCase = OffairUseCase(productRepository())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Only this custom action gets MoovServiceBinder. Every other intent goes to the Media3
        // binder, so media controllers can still connect.
        return if (intent?.action == "com.ralvolin.moov.audio.MoovService") {
            MoovServiceBinder(this)
        } else {
            super.onBind(intent)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Saves the queue on every timeline change, including changes caused by the restore
        // itself.
        backupPlayQueue()
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        backupPlayQueue()
    }

    /**
     * Each call launches a separate coroutine that writes the timeline first and then the current
     * index, both read at the time the coroutine runs.
     */
    private fun backupPlayQueue() {
        serviceScope.launch {
            val storage = queueStorage()
            storage.save(player.currentTimeline)
            storage.saveIndex(player.currentMediaItemIndex)
        }
    }

    // for delete task from recent list
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Stops the service without calling super when the task is swiped from recents.
        stopSelf()
    }

    override fun onDestroy() {
        Log.e(TAG, "onDestroy")
        // Sets the session activity to backStackedActivity just before the session is released.
        backStackedActivity?.let { mediaLibrarySession.setSessionActivity(it) }
        mediaLibrarySession.run {
            // The session is released before the player it wraps.
            release()
            player.release()
        }
        clearListener()
        super.onDestroy()
    }

    /**
     * Every controller gets the same session, and no controller is rejected here.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = mediaLibrarySession

    /**
     * Empty hooks that subclasses override to react to checkout results, messages and analytics.
     */
    override fun onRequiredUpgrade() {}
    override fun onRequiredPaidMember() {}
    override fun onRequiredMember() {}
    override fun onRequiredVideoView() {}
    override fun onErrorMessage(messages: MultiLanguage) {}
    override fun onRequiredConfirmToPlay() {}
    override fun onGA(
        type: String,
        id: String,
        title: String,
        albumName: String,
        artistName: String,
    ) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        Log.e(TAG, "onMediaItemTransition ${mediaItem?.toDisplayString()}")
        // Both updateCustomLayout and the play history call are inside this try. A missing media
        // id or missing source_type or source_id extra throws on !!, and the catch drops it
        // silently, so no history is recorded for that item.
        try {
            updateCustomLayout()
            onPlayHistory(
                type = type,
                id = id!!,
                sourceType = player.currentMediaItem?.mediaMetadata?.extras?.getString("source_type")!!,
                sourceId = player.currentMediaItem?.mediaMetadata?.extras?.getString("source_id")!!
            )
        } catch (e: Exception) {

        }
        // Runs outside the try, so the queue is saved even when recording history fails.
        backupPlayQueue()
    }

    override fun onPlaybackStatsReady(mediaItem: MediaItem, totalPlayTimeMs: Long, params: PlayerParams) {
        try {
            Log.e(TAG, "onPlayLog=${params.contentId} ${params.title}-${params.albumName}-${params.artistName}")
            val extras = mediaItem.mediaMetadata.extras
            // Duration uses integer division, so 90500 ms is reported as 90 seconds. Missing
            // profile or module extras become empty strings in each Key.
            onPlayLog(
                id = params.contentId,
                startTime = params.startTime,
                durationInSecond = totalPlayTimeMs / 1000,
                quality = params.quality.value,
                source = if (params.download) "local" else "stream",
                bitDepth = params.fileMetadata.bitDepth.toString(),
                sampleRate = params.fileMetadata.sampleRate.toString(),
                isStudioMaster = params.isStudioMaster,
                isUpSample = params.isUpSample,
                profile = Key(
                    extras?.getString("from_profile_type") ?: "",
                    extras?.getString("from_profile_id") ?: ""
                ),
                module = Key(
                    extras?.getString("from_module_type") ?: "",
                    extras?.getString("from_module_id") ?: ""
                )
            )
            // Reports "video" only for MEDIA_TYPE_VIDEO items, and any other media type is
            // reported as "audio".
            onGA(
                type = if (mediaItem.mediaMetadata.mediaType == MediaMetadata.MEDIA_TYPE_VIDEO) "video" else "audio",
                id = mediaItem.mediaId,
                title = params.title,
                albumName = params.albumName,
                artistName = params.artistName,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayLog(
        id: String,
        startTime: Long,
        durationInSecond: Long,
        quality: Int,
        source: String,
        bitDepth: String,
        sampleRate: String,
        isStudioMaster: Boolean,
        isUpSample: Boolean,
        profile: Key,
        module: Key,
    ) {
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Log.e(TAG, "onPlayerError=${error.cause}")
        // Only checkout failures are acted on, and any other error cause is only logged.
        when (val cause = error.cause) {
            is CheckoutException -> onCheckoutError(cause)
        }
    }

    private fun onCheckoutError(error: CheckoutException) {
        Log.e(TAG, "onCheckoutError=${error.resultCode}/${error.reason}/${error.messages}")
        onDebug("checkout=>${error.resultCode}/${error.reason}/${error.messages}")
        // Exclusive items are skipped by moving to the next item. Concurrent, Fatal and Unknown
        // stop playback and show the message only when it is not blank, and any other reason does
        // nothing.
        when (error.reason) {
            CheckoutException.Reason.UpgradeRequired -> onRequiredUpgrade()
            CheckoutException.Reason.MemberRequired -> onRequiredMember()
            CheckoutException.Reason.PaidMemberRequired -> onRequiredPaidMember()
            CheckoutException.Reason.Offair -> onOffair()
            CheckoutException.Reason.Exclusive -> player.seekToNext()
            CheckoutException.Reason.Concurrent,
            CheckoutException.Reason.Fatal,
            CheckoutException.Reason.Unknown -> {
                player.stop()
                if (error.messages.isNotBlank()) {
                    onErrorMessage(error.messages)
                }
            }
            else -> {}
        }
    }

    /**
     * offairUseCase returns a queue index. A value of 0 or more plays that item from position 0,
     * and a negative value stops playback.
     */
    private fun onOffair() {
        serviceScope.launch {
            val index = offairUseCase(player)
            // Main.immediate does not dispatch again when the coroutine is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                if (index >= 0) {
                    player.seekTo(index, 0L)
                    player.play()
                } else {
                    player.stop()
                }
            }
        }
    }

    /**
     * Returns early when nothing is loaded. For streamed items it reloads the saved queue at the
     * current index, and downloaded items are left as they are.
     */
    suspend fun changeQuality() {
        val mediaItem = player.currentMediaItem ?: return
        val download = playerParams()?.download ?: false

        if (!download) {
            val list = queueStorage().restore()
            player.restore(list, player.currentMediaItemIndex)
        }
    }

    fun playerParams(): PlayerParams? {
        return player.getPlayerParams()
    }

    /**
     * Null when no item is current.
     */
    val id: String?
        get() = player.currentMediaItem?.mediaId

    /**
     * Returns "VDO" only for video items, and returns "ADO" for everything else, including when no
     * item is loaded.
     */
    val type: String
        get() {
            return if (player.currentMediaItem?.mediaMetadata?.mediaType == MediaMetadata.MEDIA_TYPE_VIDEO) {
                "VDO"
            } else {
                "ADO"
            }
        }

    /**
     * Swaps the current item for a copy that differs only in its title, at the same index, and
     * does nothing when there is no current item.
     */
    fun updateCurrentMediaItemTitle(newTitle: String) {
        val currentIndex = player.currentMediaItemIndex
        val currentItem = player.currentMediaItem
        val mediaMetadata = currentItem?.mediaMetadata

        if (currentItem != null && mediaMetadata != null) {
            val updatedMetadata = mediaMetadata.buildUpon()
                .setTitle(newTitle)
                .build()

            val updatedMediaItem = currentItem.buildUpon().setMediaMetadata(updatedMetadata).build()
            player.replaceMediaItem(currentIndex, updatedMediaItem)
        }
    }

    fun mediaLibrarySession(): MediaLibrarySession = mediaLibrarySession

    companion object {
        const val TAG = "MoovService"
        const val ACTION_CMD = "com.ralvolin.moov.player.ACTION_CMD"
        const val CMD_NAME = "CMD_NAME"
        /**
         * Shared by createNotification and ensureNotificationChannel, so the posted notification
         * uses the channel that the service creates.
         */
        private const val CHANNEL_ID = "moov_service"
    }
}
