package hk.norrezo.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.PlayQueueItem
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.SyncProfile
import hk.norrezo.database.model.UpdateSyncDateServer
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DAOs write and read through the real Room database (the schema of MoovDataBase_Impl).
 */
@RunWith(RobolectricTestRunner::class)
class MoovDataBaseTest {

    private lateinit var db: MoovDataBase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    private fun cache(id: String, name: String) = ContentCache(
        Key("ADO", id), "{}", "", name, "", "", 180, false, false, false, "", "", "", "", "",
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "", "", "", false,
        arrayOf("hires"),
    )

    @Test
    fun favouriteVideosStackNewestFirstAndJoinTheirCache() = runBlocking {
        val dao = db.favouriteVideoDao()
        dao.insertLatest(FavouriteVideo("v1", 0))
        dao.insertLatest(FavouriteVideo("v2", 0))
        db.contentCacheDao().insert(cache("v2", "Second"))

        assertEquals(listOf("v2", "v1"), dao.all().map { it.id })
        assertEquals(listOf(1, 0), dao.all().map { it.seq })
        val joined = dao.allWithContentCacheFlow().first()
        assertEquals("Second", joined[0].content?.name)
        assertTrue(joined[0].content!!.badges.contentEquals(arrayOf("hires")))
        // v1 has no cached content: it stays in the list with a null cache.
        assertNull(joined[1].content)

        dao.deleteByIds("v1", "v2")
        assertEquals(0, dao.countFlow().first())
    }

    @Test
    fun bookmarksNumberPerTypeAndDeleteByKey() {
        val dao = db.bookmarkDao()
        dao.insertLatest(Bookmark(Key("PAB", "a1"), 0))
        dao.insertLatest(Bookmark(Key("PAB", "a2"), 0))
        dao.insertLatest(Bookmark(Key("PP", "p1"), 0))

        assertEquals(listOf(0, 1), dao.list("PAB").map { it.seq })
        assertEquals(0, dao.find("PP", "p1")!!.seq)
        dao.delete(Key("PAB", "a1"), Key("PP", "p1"))
        assertEquals(listOf("a2"), dao.list().map { it.profile.id })
    }

    @Test
    fun profileCacheReplacesByKeyAndSelectsByIds() = runBlocking {
        val dao = db.profileCacheDao()
        dao.insert(ProfileCache(Key("PAB", "a1"), "old"), ProfileCache(Key("PAB", "a2"), "two"))
        dao.insert(ProfileCache(Key("PAB", "a1"), "new"))
        dao.insert(ProfileCache(Key("MENU"), "menu"))

        assertEquals("new", dao.key("PAB", "a1")?.json)
        assertEquals("menu", dao.keyFlow("MENU").first()?.json)
        assertEquals(setOf("a1", "a2"), dao.selectByIds("PAB", listOf("a1", "a2", "zz")).map { it.profile.id }.toSet())
        assertNull(dao.key("PP", "a1"))
    }

    @Test
    fun syncDatePartialUpdateKeepsTheOtherColumn() {
        val dao = db.syncDateDao()
        val local = Date(1_000_000L)
        dao.insert(SyncDate("ADO", local = local, server = Date(0L)))

        assertEquals(1, dao.update(UpdateSyncDateServer("ADO", Date(5_000L))))
        val row = dao.all().single()
        assertEquals(local, row.local)
        assertEquals(Date(5_000L), row.server)
        assertEquals(0, dao.update(UpdateSyncDateServer("UPL", Date(5_000L))))
    }

    @Test
    fun playQueueReplacesWholeQueueAndOrdersByShuffle() = runBlocking {
        val dao = db.playQueueItemDao()
        dao.batchInsert(listOf(PlayQueueItem(Key("ADO", "x"), "m-x", 0, 0)))
        dao.batchInsert(
            listOf(
                PlayQueueItem(Key("ADO", "a"), "m-a", 0, 1),
                PlayQueueItem(Key("ADO", "b"), "m-b", 1, 0),
            )
        )
        db.contentCacheDao().insert(cache("a", "Song A"))

        assertEquals(listOf("a", "b"), dao.all().map { it.product.id })
        val shuffled = dao.shuffledWithCache().first()
        assertEquals(listOf("b", "a"), shuffled.map { it.playQueueItem.product.id })
        assertEquals("Song A", shuffled[1].content?.name)
    }

    @Test
    fun syncProfileReadsAnEditOfTheSameLengthAsAChange() {
        db.syncProfileDao().insert(SyncProfile(Key("PP", "1"), "{\"a\":1}", "{\"a\":2}"))

        assertTrue(db.syncProfileDao().all().single().hasChange())
    }

    @Test
    fun aSplashAdWithNoRowReadsAsNull() = runBlocking {
        assertNull(db.splashAdsDao().item("missing").first())
    }
}
