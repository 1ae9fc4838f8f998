package com.ralvolin.moov.audio

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSpec
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.product.ContentCacheRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.core.model.User
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.Download
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Where MediaResolver sends an item: a finished download plays from its files, anything else is
 * checked out (on a local server standing in for the API), and a refused checkout is reported.
 */
@RunWith(RobolectricTestRunner::class)
class MediaResolverTest {

    private lateinit var server: MockWebServer
    private lateinit var db: MoovDataBase
    private lateinit var resolver: MediaResolver
    private val checkouts = mutableListOf<String>()
    private var checkoutBody = ""
    private val params = mutableListOf<PlayerParams>()

    private val listener = object : RequestParamsListener {
        override fun onChanged(params: PlayerParams) {
            this@MediaResolverTest.params += params
        }
        override fun onRequiredVideoView() = Unit
        override fun onChanged(dataSpec: DataSpec) = Unit
    }

    @Before
    fun setUp() {
        server = MockWebServer()
        // Any path without "checkout" gets 404. Checkout paths are recorded in order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                if (!path.contains("checkout")) return MockResponse().setResponseCode(404)
                checkouts += path
                // The body is read at request time, so a test sets checkoutBody before resolving.
                return MockResponse().setBody(checkoutBody)
            }
        }
        server.start()
        // The resolver is built after this, so it targets the local server. tearDown clears the
        // property so later tests do not inherit it.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Main-thread queries are allowed because resolving runs under runBlocking on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, MoovDataBase::class.java).allowMainThreadQueries().build()
        val client = OkHttpClient()
        resolver = MediaResolver(
            NetworkManager.getInstance(context),
            client,
            TestSession,
            ClientInfo("Android", "4.3.0", "4.3.0", "brand", "model", "Android", "15", "model", "maker"),
            db,
            ProductRepository(client, ContentCacheRepository(db)),
            PreferencesRepository.getInstance(context),
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
        db.close()
    }

    private fun download(id: String, status: Int) {
        // Replaces any earlier row for the same content key.
        db.downloadDao().insertOrReplace(
            Download(
                content = Key("ADO", id),
                userId = "user",
                preferQuality = AudioQuality.LL.value,
                preferStudioMaster = false,
                preferUpSample = false,
                createdAt = Date(),
                status = status,
                quality = AudioQuality.LL.value,
            )
        )
    }

    /**
     * Resolution happens in two steps: the media item, then its URI as a DataSpec. The listener
     * receives the player params along the way.
     */
    private fun resolveEntry(id: String): DataSpec = runBlocking {
        val item = resolver.resolveMediaItem(MediaItem.Builder().setMediaId(id).build())
        resolver.resolveDataSpec(DataSpec(item.localConfiguration!!.uri), listener)
    }

    /**
     * engMessage and chiMessage become the MultiLanguage on a refusal. dataObject supplies the
     * stream URL and content key.
     */
    private fun checkoutAnswer(resultCode: Int) = """
        {"result":{"resultCode":$resultCode,"engMessage":"Members only","chiMessage":"只限會員",
         "dataObject":{"pid":"S2","playUrl":"https://cdn.test/S2/index.m3u8","quality":"LL","contentKey":"key-2"}}}
    """.trimIndent()

    @Test
    fun downloadStateDecidesBetweenFilesAndStream() {
        // Status 2 plays from files and status 1 streams, as the assertions below show.
        download("S1", status = 2)
        download("S2", status = 1)
        checkoutBody = checkoutAnswer(resultCode = 0)

        val local = resolveEntry("S1")
        assertEquals("local_16bit", local.uri.scheme)
        val localSpec = local.customData as CustomDataSpec
        assertTrue(localSpec.download)
        assertEquals(AudioQuality.LL, localSpec.quality)
        // A finished download is resolved without any checkout call.
        assertTrue(checkouts.isEmpty())

        val streamed = resolveEntry("S2")
        assertEquals("http_16bit", streamed.uri.scheme)
        // The play URL travels URL-encoded in the url query parameter.
        assertEquals("https://cdn.test/S2/index.m3u8", Uri.decode(streamed.uri.getQueryParameter("url")))
        val streamSpec = streamed.customData as CustomDataSpec
        assertFalse(streamSpec.download)
        assertEquals("key-2", streamSpec.key)
        assertEquals(1, checkouts.size)
        // One params per resolve, in order: S1 local, then S2 streamed.
        assertEquals(listOf(true, false), params.map { it.download })
    }

    @Test
    fun refusedCheckoutIsReportedWithItsReason() {
        checkoutBody = checkoutAnswer(resultCode = 402)
        try {
            // S3 has no download row, so resolving it asks for a checkout.
            resolveEntry("S3")
            fail("checkout was refused")
        } catch (e: CheckoutException) {
            assertEquals(CheckoutException.Reason.MemberRequired, e.reason)
            assertEquals(MultiLanguage("Members only", "只限會員"), e.messages)
        }
        // A refused checkout reports no player params.
        assertTrue(params.isEmpty())
    }

    /**
     * userFlow and user throw, so these tests pass only if resolving never calls them.
     */
    private object TestSession : SessionManagerProvider {
        override fun userFlow(): Flow<User> = throw UnsupportedOperationException()
        override fun updateUser(any: Any?, source: String?) = Unit
        override fun userId(): String = "user"
        override fun loginBy(): String = "email"
        override fun token(): String = "token"
        override fun netpassId(): String = ""
        override fun user(): User = throw UnsupportedOperationException()
        override suspend fun firebaseToken(): String? = null
        override fun isLogin(): Flow<Boolean> = flowOf(true)
        override suspend fun cookie(): String? = null
        override suspend fun deviceId(): String? = "device"
        override fun updateSession(session: String?) = Unit
        override fun session(): String? = "session"
        override fun setCookieFromAPIClient(cookies: List<Cookie>) = Unit
        override fun membershipType(): MembershipType = MembershipType.MoovGreen
    }
}
