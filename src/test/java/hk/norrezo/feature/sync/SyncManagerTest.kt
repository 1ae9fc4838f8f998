package hk.norrezo.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Two devices (two Room databases) sync through the backend stand-in: what one pushes, the other
 * pulls.
 */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {

    private lateinit var backend: BackendStandIn
    private var stopped = false
    /**
     * Each device() adds its database here, and tearDown closes them all.
     */
    private val databases = mutableListOf<MoovDataBase>()
    private val actions = mutableListOf<Action>()

    /**
     * Records dispatched actions instead of running them, so the test can check the playlist id
     * swap.
     */
    private val dispatcher = object : ActionDispatcher() {
        override fun execute(action: Action) {
            actions += action
        }
    }

    private val workManager = RecordingWorkManager()
    private val syncRequests get() = workManager.syncRequests

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and url() returns the one picked.
        backend = BackendStandIn.start(0)
        // Points ApiHost at this server. The property is cleared in tearDown so later tests do not
        // inherit it.
        System.setProperty(ApiHost.PROPERTY, backend.url())
        // The sync service keeps whole seconds: local changes must be a second newer than the
        // server's start to count as newer.
        Thread.sleep(1100)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        // Skipped when the test has already stopped the server.
        if (!stopped) backend.stop()
        databases.forEach { it.close() }
    }

    private class Device(val sync: SyncManager, val database: MoovDataBase) {
        suspend fun sync() = sync.sync()
        suspend fun update(key: Key) = sync.update(key)
        suspend fun delete(key: Key) = sync.delete(key)
    }

    private fun device(): Device {
        // Each device gets its own in-memory database, so the devices share only the server.
        // Main-thread queries are allowed because runBlocking runs the DAO calls on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        databases += db
        // Both devices share one dispatcher and one work manager, so actions and syncRequests hold
        // calls from both.
        return Device(SyncManager(ApplicationProvider.getApplicationContext(), OkHttpClient(), db, dispatcher, workManager), db)
    }

    @Test
    fun favouritesAndUserPlaylistsPushedByOneDeviceArePulledByAnother() = runBlocking {
        val phone = device()
        // The first sync sets each device's baseline with the server before any local change.
        phone.sync()
        // Changes made after this point are at least a whole second newer than that baseline.
        Thread.sleep(1100)

        val localId = "UPL20261213000000"
        phone.database.favouriteAudioDao().insertLatest(FavouriteAudio("S001", 0))
        phone.update(Key("ADO", "S001"))
        phone.database.userPlaylistDao().insert(UserPlaylist(id = localId, name = "Road trip"))
        phone.database.userPlaylistDetailDao().insert(UserPlaylistDetail(playlistId = localId, contentId = "S002"))
        phone.update(Key("UPL", localId))
        // Each update asks for one cloud sync that is not delete-only, so two updates give two
        // false entries.
        assertEquals(listOf(false, false), syncRequests)

        phone.sync()

        // the server gave the playlist its own id, which replaced the local one
        assertTrue(phone.database.syncActionDao().all().isEmpty())
        val serverId = phone.database.userPlaylistDao().all().single().id
        assertTrue(serverId != localId)
        assertEquals(listOf("S002"), phone.database.userPlaylistDetailDao().load(serverId).map { it.contentId })
        // The app is told about the swap from the local id to the server id.
        assertEquals(listOf(Action.SyncUserPlaylist(localId, serverId)), actions)

        val tablet = device()
        tablet.sync()

        assertEquals(listOf("S001"), tablet.database.favouriteAudioDao().allIds())
        val playlist = tablet.database.userPlaylistDao().all().single()
        assertEquals(serverId to "Road trip", playlist.id to playlist.name)
        assertEquals(listOf("S002"), tablet.database.userPlaylistDetailDao().load(serverId).map { it.contentId })
    }

    @Test
    fun aRemovalReachesTheOtherDeviceAndAFailedSyncKeepsTheQueue() = runBlocking {
        val phone = device()
        val tablet = device()
        phone.sync()
        tablet.sync()
        Thread.sleep(1100)
        phone.database.favouriteAudioDao().insertLatest(FavouriteAudio("S003", 0))
        phone.update(Key("ADO", "S003"))
        phone.sync()
        tablet.sync()
        assertEquals(listOf("S003"), tablet.database.favouriteAudioDao().allIds())

        Thread.sleep(1100)
        tablet.database.favouriteAudioDao().deleteById("S003")
        tablet.delete(Key("ADO", "S003"))
        // A delete asks for a delete-only sync.
        assertEquals(listOf(true), syncRequests.takeLast(1))
        tablet.sync()
        // Another whole-second gap, so the phone's pull sees the removal as newer.
        Thread.sleep(1100)
        phone.sync()
        assertTrue(phone.database.favouriteAudioDao().allIds().isEmpty())

        // with the server gone, sync stops before anything is planned and the queue stays
        phone.database.favouriteAudioDao().insertLatest(FavouriteAudio("S004", 0))
        phone.update(Key("ADO", "S004"))
        backend.stop()
        stopped = true
        // The sync fails with a NullPointerException when the server is gone. Any other exception
        // type fails the test.
        try {
            phone.sync()
            fail("sync without a server")
        } catch (e: NullPointerException) {
        }
        // The unsent change stays queued under its content id.
        assertEquals(listOf("S004"), phone.database.syncActionDao().all().map { it.key.id })
    }
}
