package com.ralvolin.moov.audio

import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.audio.PlaybackTestSupport.NoStorage
import com.ralvolin.moov.audio.PlaybackTestSupport.TestResolver
import com.ralvolin.moov.audio.ext.toMediaItems
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController

/**
 * MoovService's media session answering a media controller: the controller asks for an item, the
 * service builds the queue and plays it, and a refused checkout is handled by the service.
 */
@RunWith(RobolectricTestRunner::class)
class MoovServiceTest {

    /** The service with the app's parts replaced: queue from the requested id, streams served locally. */
    class TestService : MoovService() {
        val errorMessages = mutableListOf<MultiLanguage>()
        val savedQueues = mutableListOf<List<String>>()
        var refusals: Map<String, CheckoutException> = emptyMap()
        lateinit var db: MoovDataBase

        /**
         * Streams are answered locally, so playback needs no network.
         */
        override val callFactory: Call.Factory = PlaybackTestSupport.streams()
        override val storageProvider: IStorageProvider = NoStorage
        override val mediaItemConvertor = DefaultMediaItemConverter()
        /**
         * Built on first use, after the overrides above are in place.
         */
        override val callback: MediaLibrarySession.Callback by lazy { MediaLibrarySessionCallback() }

        override fun mediaLibraryService() = this
        override fun uriResolver(): IResolver = TestResolver(refusals)
        override fun productRepository() = ProductRepository(OkHttpClient(), ContentCacheRepository(db))

        /**
         * Records each saved queue's ids. restore is empty and the index unset, so every start
         * begins from the requested queue.
         */
        override fun queueStorage(): IQueueStorage = object : IQueueStorage {
            override suspend fun save(timeline: Timeline) {
                savedQueues += timeline.toMediaItems().map { it.mediaId }
            }
            override suspend fun restore(): MutableList<MediaItem> = mutableListOf()
            override suspend fun saveIndex(index: Int) = Unit
            override suspend fun restoreIndex(): Int = C.INDEX_UNSET
        }

        /** The requested id names the queue (comma-separated ids) and the item to start from. */
        override suspend fun prepareMediaItems(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
            val request = MediaId.Builder(mediaItem.mediaId).build()
            // The id is split on commas: "A,B,C" gives three items.
            val ids = request.id!!.split(",")
            return MediaSession.MediaItemsWithStartPosition(
                ids.map { MediaItem.Builder().setMediaId(it).build() },
                ids.indexOf(request.target).coerceAtLeast(0),
                C.TIME_UNSET
            )
        }

        override fun onErrorMessage(messages: MultiLanguage) {
            errorMessages += messages
        }

        override fun onPlayHistory(type: String, id: String, sourceType: String, sourceId: String) = Unit
        override fun onDebug(message: String) = Unit
    }

    private lateinit var db: MoovDataBase
    private lateinit var serviceController: ServiceController<TestService>
    private lateinit var service: TestService
    private lateinit var controller: MediaController

    @Before
    fun setUp() {
        // The decoder must be registered before the service's player is created.
        PlaybackTestSupport.registerAacDecoder()
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    private fun start(refusals: Map<String, CheckoutException> = emptyMap()) {
        serviceController = Robolectric.buildService(TestService::class.java)
        // db and refusals are set on the instance before create(), so everything built during
        // creation sees them.
        service = serviceController.get().also {
            it.db = db
            it.refusals = refusals
        }
        serviceController.create()
        val future = MediaController.Builder(
            ApplicationProvider.getApplicationContext(),
            service.mediaLibrarySession().token
        ).buildAsync()
        // The connection completes on the looper, so it must be driven until the future is done.
        PlaybackTestSupport.runUntil { future.isDone }
        controller = future.get()
    }

    @After
    fun tearDown() {
        // The controller is released before the service it is connected to is destroyed.
        controller.release()
        serviceController.destroy()
        db.close()
    }

    private fun play(queue: String, target: String) {
        controller.setMediaItem(MediaItem.Builder().setMediaId(mediaId { default(queue); this.target = target }.toString()).build())
        controller.prepare()
        controller.play()
    }

    @Test
    fun sessionBuildsTheQueueAndPlaysForTheController() {
        start()
        play(queue = "A,B,C", target = "B")
        // describe supplies the playback state for the timeout message.
        PlaybackTestSupport.runUntil(describe = { "state=${controller.playbackState}" }) { controller.isPlaying }

        assertEquals(3, controller.mediaItemCount)
        assertEquals("B", controller.currentMediaItem?.mediaId)
        // The last save holds the full queue in its original order.
        assertEquals(listOf("A", "B", "C"), service.savedQueues.last())

        controller.pause()
        // Waits on the service's own player, not on the controller's view of it.
        PlaybackTestSupport.runUntil { !service.player.isPlaying }
        controller.seekToNext()
        // seekToNext moves from B (index 1) to C (index 2).
        PlaybackTestSupport.runUntil { service.player.currentMediaItemIndex == 2 }
        assertEquals("C", controller.currentMediaItem?.mediaId)
    }

    @Test
    fun refusedCheckoutStopsThePlayerAndPassesTheMessageOn() {
        val message = MultiLanguage("Not available in your region")
        // Only A is refused. The code and message travel inside the exception.
        start(refusals = mapOf("A" to CheckoutException(24243, message)))
        play(queue = "A,B", target = "A")
        // A longer timeout, since the refusal is only seen once playback reaches A.
        PlaybackTestSupport.runUntil(timeoutMs = 30_000) { service.errorMessages.isNotEmpty() }

        assertEquals(listOf(message), service.errorMessages)
        PlaybackTestSupport.runUntil { controller.playbackState == Player.STATE_IDLE }
        // After the refusal the player stays on A (index 0) and does not move on to B.
        assertEquals(0, controller.currentMediaItemIndex)
    }
}
