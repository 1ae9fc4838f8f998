package hk.norrezo.domain.collection

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.feature.sync.RecordingWorkManager
import hk.norrezo.feature.sync.SyncManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoveFromCollectionUseCaseTest {

    private lateinit var db: MoovDataBase
    /**
     * One recorder is shared by the sync manager and the use case, so `syncRequests` holds both of
     * their requests in the order they were made.
     */
    private val workManager = RecordingWorkManager()
    private lateinit var removeFromCollection: RemoveFromCollectionUseCase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        // Drops every action the sync manager dispatches, so only the database and the recorder
        // show what happened.
        val dispatcher = object : ActionDispatcher() {
            override fun execute(action: Action) = Unit
        }
        val syncManager = SyncManager(ApplicationProvider.getApplicationContext(), OkHttpClient(), db, dispatcher, workManager)
        removeFromCollection = RemoveFromCollectionUseCase(db, syncManager, workManager)
    }

    @After
    fun close() = db.close()

    @Test
    fun removedBookmarksAndUserPlaylistsLeaveTheDatabaseAndAreQueuedForSync() = runBlocking {
        db.bookmarkDao().insert(Bookmark(Key("PAB", "AL001"), 0), Bookmark(Key("PAB", "AL002"), 1))
        db.userPlaylistDao().insert(UserPlaylist(id = "UPL000001", name = "Mine"))
        db.userPlaylistDetailDao().insert(UserPlaylistDetail(playlistId = "UPL000001", contentId = "S001"))
        db.syncDateDao().insert(SyncDate("PAB"))

        // One bookmark key and one user-playlist key go in a single call; AL002 stays behind to
        // prove that only the listed keys are removed.
        removeFromCollection(listOf(Key("PAB", "AL001"), Key("UPL", "UPL000001")))

        assertEquals(listOf("AL002"), db.bookmarkDao().list("PAB").map { it.profile.id })
        assertTrue(db.userPlaylistDao().all().isEmpty())
        // Removing the playlist also clears its detail rows, not just the playlist row.
        assertTrue(db.userPlaylistDetailDao().load("UPL000001").isEmpty())
        // Each removed key is queued as a REMOVE sync action; other action types are filtered out
        // before the comparison.
        assertEquals(
            setOf(Key("PAB", "AL001"), Key("UPL", "UPL000001")),
            db.syncActionDao().all().filter { it.action == SyncActionType.REMOVE }.map { it.key }.toSet(),
        )
        // one request from the sync manager (removals only), one from the use case
        assertEquals(listOf(true, false), workManager.syncRequests)
    }

    @Test
    fun nothingToRemoveStillRequestsACloudSync() = runBlocking {
        // An empty list queues no sync action but still yields exactly one request, with the flag
        // false.
        removeFromCollection(emptyList())

        assertTrue(db.syncActionDao().all().isEmpty())
        assertEquals(listOf(false), workManager.syncRequests)
    }
}
