package hk.norrezo.core.data.menu

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ProfileCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu travels from the API (a local mock server) into profile_cache and on to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class MenuRepositoryTest {

    private val server = MockWebServer()
    private lateinit var db: MoovDataBase
    private lateinit var repository: MenuRepository

    private val menuJson =
        """{"resultCode":0,"dataObject":[{"menuId":"m1","refType":"PP","refValue":"p1","chiName":"歌單","engName":"Playlists"}]}"""

    @Before
    fun setUp() {
        server.start()
        // The API host is read from this property, so every request in the test goes to the mock
        // server.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        repository = MenuRepository(OkHttpClient(), db)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        db.close()
        server.shutdown()
    }

    @Test
    fun menuFromTheApiIsCachedAndReturned() = runBlocking {
        server.enqueue(MockResponse().setBody(menuJson))

        val menu = repository.menu().first()

        assertEquals(listOf("m1"), menu.items.map { it.id })
        assertEquals(Key("PP", "p1"), menu.items.single().target)
        assertEquals("Playlists", menu.items.single().name.en_US)
        // Only the start of the path is checked, so a query string may follow.
        assertTrue(server.takeRequest().path!!.startsWith("/moov/api/menu/menuList"))
        // The menu is stored under the key that has only the type MENU.
        assertTrue(db.profileCacheDao().key("MENU")!!.json.contains("\"m1\""))
    }

    @Test
    fun failedRequestFallsBackToTheCachedMenu() = runBlocking {
        db.profileCacheDao().insert(ProfileCache(Key("MENU"), menuJson))
        // The 500 makes the repository fall back to the row inserted above.
        server.enqueue(MockResponse().setResponseCode(500))

        val menu = repository.menu().first()

        assertEquals(listOf("m1"), menu.items.map { it.id })
        // The failed request must not touch the cached row: its JSON stays exactly as inserted.
        assertEquals(menuJson, db.profileCacheDao().key("MENU")!!.json)
    }
}
