package hk.norrezo.domain.download

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.UserPlaylistDetail
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which songs an auto-download of a collection takes, read from the real database.
 */
@RunWith(RobolectricTestRunner::class)
class AutoDownloadIdsUseCaseTest {

    private lateinit var db: MoovDataBase
    private lateinit var useCase: AutoDownloadIdsUseCase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        useCase = AutoDownloadIdsUseCase(db)
    }

    @After
    fun close() = db.close()

    /**
     * Everything except the key and the id repeated in the fourth field is blank, zero, false or
     * empty.
     */
    private fun cache(type: String, id: String) = ContentCache(
        Key(type, id), "{}", "", id, "", "", 0, false, false, false, "", "", "", "", "",
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", "", "", "", false,
        emptyArray(),
    )

    @Test
    fun userPlaylistGivesItsCachedSongsInPlaylistOrder() = runBlocking {
        // Sequence numbers run opposite to the expected output. u2's a3 is cached but belongs to
        // another playlist, so it must not appear in u1's result.
        db.userPlaylistDetailDao().insert(
            UserPlaylistDetail(playlistId = "u1", contentId = "a1", seq = 1),
            UserPlaylistDetail(playlistId = "u1", contentId = "v1", seq = 2),
            UserPlaylistDetail(playlistId = "u1", contentId = "a2", seq = 3),
            UserPlaylistDetail(playlistId = "u1", contentId = "gone", seq = 4),
            UserPlaylistDetail(playlistId = "u2", contentId = "a3", seq = 1),
        )
        // There is no cache row for "gone", so the test can show that uncached songs are dropped.
        db.contentCacheDao().insert(cache("ADO", "a1"), cache("VDO", "v1"), cache("ADO", "a2"), cache("ADO", "a3"))

        // Newest sequence first; the video and the uncached song are left out.
        assertEquals(listOf("a2", "a1"), useCase("UPL", "u1"))
    }

    @Test
    fun starredSongsAndMissingProfiles() = runBlocking {
        // Both rows carry the same second value, so the expected s2-before-s1 order can only come
        // from which row was inserted last.
        db.favouriteAudioDao().insertLatest(FavouriteAudio("s1", 0))
        db.favouriteAudioDao().insertLatest(FavouriteAudio("s2", 0))

        // The starred list takes no id, so a blank one is passed.
        assertEquals(listOf("s2", "s1"), useCase("STARRED_SONGS", ""))
        // No cached profile: an empty list rather than an error.
        assertEquals(emptyList<String>(), useCase("PAB", "album-1"))
    }
}
