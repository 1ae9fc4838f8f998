package com.ralvolin.moov.music

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.ralvolin.moov.audio.IQueueStorage
import com.ralvolin.moov.audio.IResolver
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.MediaResolver
import com.ralvolin.moov.audio.QueueStorage
import com.ralvolin.moov.audio.cast.CastMediaItemConvertor
import com.ralvolin.moov.audio.ext.toMediaItems
import com.ralvolin.moov.audio.lyrics.BluetoothLyricsManager
import com.ralvolin.moov.audio.po.PlayLogManager
import com.ralvolin.moov.audio.po.PlayLogsManager
import com.ralvolin.moov.audio.storage.DefaultStorageProvider
import com.ralvolin.moov.audio.utils.ExternalControlSettingManager
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.widget.PlayerWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.AudioOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.data.debug.DebugLogRepository
import hk.norrezo.core.data.history.HistoryRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProductHistory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * The app's music service: the media library session (queue, playback, browsing for car and
 * watch controllers, search) over MoovService's player, with the app's own storage, resolver,
 * queue storage and play logs.
 */
@UnstableApi
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {

    companion object {
        const val TAG = "MusicService"
        /**
         * Offered to every controller in onConnect. Sending it re-loads the queue at the quality
         * now chosen.
         */
        const val SESSION_COMMAND_CHANGE_QUALITY = "SESSION_COMMAND_CHANGE_QUALITY"
    }

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var moovDataBase: MoovDataBase

    @Inject
    @AudioOkHttpClient
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var mtgSessionManager: SessionManager

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var playLogManager: PlayLogManager

    @Inject
    lateinit var playLogsManager: PlayLogsManager

    @Inject
    lateinit var clientInfo: ClientInfo

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    @Inject
    lateinit var queueStorage: QueueStorage

    @Inject
    lateinit var mediaResolver: MediaResolver

    @Inject
    lateinit var library: MoovLibrary

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var workManager: WorkManagerProvider

    @Inject
    lateinit var externalControlSettingManager: ExternalControlSettingManager

    @Inject
    lateinit var bluetoothLyricsManager: BluetoothLyricsManager

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var debugLogRepository: DebugLogRepository

    /**
     * SupervisorJob, so one failing child does not cancel the others. onDestroy cancels the scope,
     * which ends every collector and pending future started on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** What the player widget shows beside the player: signed in or not, and the favourite ids. */
    private var widgetFacts: Pair<Boolean, Set<String>> = false to emptySet()

    override val storageProvider: IStorageProvider by lazy {
        // Built on the first use of storageProvider. runBlocking holds that thread until the
        // device id is read.
        DefaultStorageProvider(applicationContext, runBlocking { mtgSessionManager.deviceId() })
    }

    override val callFactory: Call.Factory by lazy { okHttpClient }

    override val mediaItemConvertor by lazy {
        // runBlocking lets these suspending calls answer a provider interface that is synchronous.
        CastMediaItemConvertor(object : CastMediaItemConvertor.Provider {
            override fun session(): String? = mtgSessionManager.session()
            override fun deviceId(): String? = runBlocking { mtgSessionManager.deviceId() }
            override fun mediaItems(): List<MediaItem> = runBlocking { player.currentTimeline.toMediaItems() }
        })
    }

    override val callback: MediaLibrarySession.Callback by lazy { LibraryCallback() }

    override val singleTopActivity: PendingIntent?
        get() = launchActivity(Intent.FLAG_ACTIVITY_SINGLE_TOP)

    override val backStackedActivity: PendingIntent?
        get() = launchActivity(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    private fun launchActivity(flags: Int): PendingIntent? {
        // Null when the package has no launch intent; the session then has no activity to open.
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return null
        intent.addFlags(flags)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later unless mutability
        // is requested.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun mediaLibraryService(): MediaLibraryService = this

    override fun queueStorage(): IQueueStorage = queueStorage

    override fun uriResolver(): IResolver = mediaResolver

    override fun productRepository(): ProductRepository = productRepository

    override suspend fun prepareMediaItems(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        // requireNotNull throws IllegalArgumentException when the library finds nothing, so the
        // caller gets a failure rather than an empty result.
        return requireNotNull(library.getMediaItem(mediaItem)) { "nothing to play for ${mediaItem.mediaId}" }
    }

    override fun onCreate() {
        super.onCreate()
        // Hilt sets the @Inject fields inside super.onCreate(), so they may be used only after it.
        bluetoothLyricsManager.setup(scope, mediaLibrarySession)
        // Each emitted lyric line is written as the current item's title.
        bluetoothLyricsManager.flow
            .onEach { updateCurrentMediaItemTitle(it.text) }
            .launchIn(scope)
        // combine sends nothing until both flows have emitted once, so widgetFacts keeps its
        // default until then. After that, either flow emitting updates the widget.
        combine(mtgSessionManager.isLogin(), bookmarkManager.flow(), ::Pair)
            .onEach { widgetFacts = it; updateWidget() }
            .launchIn(scope)
    }

    /** The player widget's star sends its command by name (ACTION_CMD, CMD_NAME) for the song that plays. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // id is read once into a local, so the value checked for null is the one the coroutine
        // uses.
        val id = id
        // Any other CMD_NAME is ignored here. super.onStartCommand still runs for every intent.
        if (intent?.action == ACTION_CMD && id != null) scope.launch {
            when (intent.getStringExtra(CMD_NAME)) {
                "SESSION_COMMAND_FAVOURITE" -> bookmarkManager.bookmark(type, id)
                "SESSION_COMMAND_UN_FAVOURITE" -> bookmarkManager.unBookmark(type, id)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Only these events change what the widget shows. Other events skip the rebuild.
        if (events.containsAny(
                Player.EVENT_TIMELINE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_MEDIA_METADATA_CHANGED,
                Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED,
            )
        ) updateWidget()
    }

    /** Writes the player widget's setup (PlayerWidgetProvider.onUpdate reads it) and asks each placed widget to update. */
    private fun updateWidget() {
        // favourite is true only when the current item's mediaId is among the bookmarked ids. With
        // no current item the id is null, which is never in the set, so it is false.
        val (isLoggedIn, favourites) = widgetFacts
        val item = player.currentMediaItem
        PlayerWidgetProvider.applySetup(
            this, PlayerWidgetProvider.Setup(
                isLoggedIn = isLoggedIn,
                isQueueEmpty = player.mediaItemCount == 0,
                title = item?.mediaMetadata?.title?.toString(),
                subtitle = item?.mediaMetadata?.artist?.toString(),
                image = item?.mediaMetadata?.artworkUri?.toString(),
                state = player.playbackState,
                playWhenReady = player.playWhenReady,
                favourite = item?.mediaId in favourites,
            )
        )
        // Every placed widget of this provider is updated. With none placed, the broadcast carries
        // an empty array.
        val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, PlayerWidgetProvider::class.java))
        sendBroadcast(
            Intent(this, PlayerWidgetProvider::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no collector updates the widget or the lyrics while
        // the service is torn down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        bluetoothLyricsManager.active(isPlaying)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // mediaItem is null when playback moves to no item, and then null is passed on.
        bluetoothLyricsManager.mediaChanged(mediaItem?.mediaId)
    }

    override fun onRequiredConfirmToPlay() = actionDispatcher.emit(Action.ConfirmToPlay)
    override fun onRequiredPaidMember() = actionDispatcher.emit(Action.RequiredPaidMember)
    override fun onRequiredMember() = actionDispatcher.emit(Action.RequiredMember)
    override fun onRequiredUpgrade() = actionDispatcher.emit(Action.RequiredUpgrade)

    /**
     * The resolver asks on its loader thread for every video entry it opens, also for the next
     * item that the player loads ahead while the current one plays. Only an entry opened while the
     * player's current item has not loaded (its duration still unknown) opens the video player.
     */
    override fun onRequiredVideoView() {
        // Hops to the scope before reading the player, because this call arrives on the resolver's
        // loader thread.
        scope.launch { if (player.duration == C.TIME_UNSET) actionDispatcher.emit(Action.Player.Video) }
    }

    override fun onErrorMessage(messages: MultiLanguage) {
        // Uses the language chosen in the app, which may differ from the system language.
        Toast.makeText(this, messages.value(languageManager.language()), Toast.LENGTH_LONG).show()
    }

    override fun onPlayHistory(type: String, id: String, sourceType: String, sourceId: String) {
        try {
            // Runs on the calling thread. A failure to record history is only printed and never
            // stops playback.
            historyRepository.insert(ProductHistory(Key(type, id), Key(sourceType, sourceId)))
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
        // Both managers save locally before the upload is queued, so the worker finds the entries.
        // An exception skips every later step, including the submit.
        scope.launch {
            try {
                playLogManager.save(
                    id, startTime, durationInSecond, quality, source, bitDepth, sampleRate,
                    isStudioMaster, isUpSample, PlayLogManager.QueueInfo(profile, module)
                )
                playLogsManager.save(
                    deviceId = mtgSessionManager.deviceId(),
                    deviceName = clientInfo.model,
                    osVersion = clientInfo.osVersion,
                    appVersion = clientInfo.version,
                    productId = id,
                    startTime = startTime,
                    duration = durationInSecond,
                    quality = quality,
                    actionType = source,
                    profileType = profile.type,
                    profileId = profile.id,
                    moduleType = module.type,
                    moduleId = module.id,
                )
                // Both destinations are requested on every play.
                workManager.submitPlayLog(submitToMTG = true, submitToAWS = true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDebug(message: String) {
        scope.launch {
            try {
                // Failures are only printed, so debug logging never throws into its caller.
                debugLogRepository.log(TAG, message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Browsing (root, folders, items, search) comes from the library; the one custom command
     * re-loads the queue at the quality now chosen; a media button from another app may start
     * playback only as the external control setting allows.
     */
    inner class LibraryCallback : MediaLibrarySessionCallback() {

        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
            // Starts from the default grant and adds one command. The player commands pass through
            // unchanged.
            val result = super.onConnect(session, controller)
            val commands = result.availableSessionCommands.buildUpon()
                .add(SessionCommand(SESSION_COMMAND_CHANGE_QUALITY, Bundle.EMPTY))
                .build()
            return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(commands)
                .setAvailablePlayerCommands(result.availablePlayerCommands)
                .build()
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {
            if (customCommand.customAction == SESSION_COMMAND_CHANGE_QUALITY) {
                // The future completes after changeQuality returns. It fails if changeQuality
                // throws, and is cancelled along with the scope.
                return scope.future {
                    changeQuality()
                    SessionResult(SessionResult.RESULT_SUCCESS)
                }
            }
            // Other custom actions go to the superclass.
            return super.onCustomCommand(session, controller, customCommand, args)
        }

        override fun onMediaButtonEvent(
            session: MediaSession,
            controllerInfo: MediaSession.ControllerInfo,
            intent: Intent
        ): Boolean {
            return when (externalControlSettingManager.onMediaButtonEvent(controllerInfo, intent)) {
                // Block consumes the button event and asks for confirmation instead of playing.
                // Every other answer falls through to the default handling.
                ExternalControlSettingManager.Action.Block -> {
                    onRequiredConfirmToPlay()
                    true
                }
                else -> super.onMediaButtonEvent(session, controllerInfo, intent)
            }
        }

        override fun onGetLibraryRoot(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<MediaItem>> {
            // Answered at once, and the given params are returned with the root.
            return Futures.immediateFuture(LibraryResult.ofItem(library.getRootItem(), params))
        }

        override fun onGetItem(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            mediaId: String
        ): ListenableFuture<LibraryResult<MediaItem>> = scope.future {
            // An unknown id yields ERROR_BAD_VALUE rather than an empty item.
            library.getItem(mediaId)?.let { LibraryResult.ofItem(it, null) }
                ?: LibraryResult.ofError(SessionError.ERROR_BAD_VALUE)
        }

        override fun onGetChildren(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            parentId: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = scope.future {
            // The full child list is returned, whatever page and pageSize ask for. A missing
            // parent yields ERROR_BAD_VALUE.
            library.getChildren(parentId)?.let { LibraryResult.ofItemList(it, params) }
                ?: LibraryResult.ofError(SessionError.ERROR_BAD_VALUE)
        }

        override fun onSearch(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<Void>> = scope.future {
            // A failed search is reported as zero results rather than an error. The controller
            // then fetches the results through onGetSearchResult.
            val count = try {
                library.search(query).size
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            session.notifySearchResultChanged(browser, query, count, params)
            LibraryResult.ofVoid()
        }

        override fun onGetSearchResult(
            session: MediaLibrarySession,
            browser: MediaSession.ControllerInfo,
            query: String,
            page: Int,
            pageSize: Int,
            params: LibraryParams?
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = scope.future {
            try {
                // Runs the search again rather than reusing onSearch's result, and returns every
                // hit whatever page and pageSize ask for.
                LibraryResult.ofItemList(library.search(query), params)
            } catch (e: Exception) {
                e.printStackTrace()
                LibraryResult.ofError(SessionError.ERROR_UNKNOWN)
            }
        }
    }
}
