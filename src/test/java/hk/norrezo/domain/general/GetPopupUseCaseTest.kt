package hk.norrezo.domain.general

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import hk.norrezo.core.data.account.DialogRepository
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The popup list the server answers is stored as one dialog row per popup, keyed by its id, each
 * button's key and text flattened into the row; a failed fetch stores nothing and throws nothing.
 */
@RunWith(RobolectricTestRunner::class)
class GetPopupUseCaseTest {

    private lateinit var db: MoovDataBase
    private lateinit var dialogRepository: DialogRepository
    /**
     * Every URL the stubbed client sees is kept here, so a test can count the calls and read their
     * query.
     */
    private val requests = mutableListOf<String>()
    /**
     * Both version fields are 7.0.1, so the appVer check cannot tell which of them the request
     * carries.
     */
    private val clientInfo = ClientInfo("phone", "7.0.1", "7.0.1", "brand", "m1", "Android", "15", "model", "maker")

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MoovDataBase::class.java)
            .allowMainThreadQueries()
            .build()
        dialogRepository = DialogRepository(db)
    }

    @After
    fun close() = db.close()

    /** A client whose every call is answered here with [code] and [body]. */
    private fun answering(code: Int, body: String) = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request().url.toString()
        // The interceptor never calls `chain.proceed`, so no request leaves the process. Every
        // call gets this made-up response.
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("answer")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    @Test
    fun eachPopupIsStoredByItsIdWithItsButtons() = runBlocking {
        // The tags "landing" and "player" are the keys that `flow()` reads back. The first popup
        // has left and right buttons; the second has only a bottom one.
        val body = """
            {"resultCode":"0","checksum":"c1","dataObject":[
              {"adType":"POPUP","adId":"P1","tag":"landing","chiImage":"zh.png","engImage":"en.png",
               "leftBtn":{"chiBtn":"關閉","engBtn":"Close","refType":"CLOSE","refValue":""},
               "rightBtn":{"chiBtn":"睇","engBtn":"Open","refType":"PP","refValue":"PL001"}},
              {"adType":"POPUP","adId":"P2","tag":"player","chiImage":"zh2.png","engImage":"en2.png",
               "bottomBtn":{"chiBtn":"升級","engBtn":"Upgrade","refType":"UPGRADE","refValue":"u"}}
            ]}
        """.trimIndent()

        GetPopupUseCase(answering(200, body), dialogRepository, clientInfo)()

        // `single()` also fails if the use case made more than one request.
        assertEquals("7.0.1", requests.single().substringAfter("appVer=").substringBefore("&"))
        val landing = dialogRepository.flow("landing").first()
        assertEquals("P1", landing.dialogId)
        // engImage is stored as the en_US value and chiImage as the zh_HK value.
        assertEquals(MultiLanguage(en_US = "en.png", zh_HK = "zh.png"), landing.image)
        assertEquals(Key("CLOSE", ""), landing.leftKey)
        assertEquals(Key("PP", "PL001"), landing.rightKey)
        assertEquals(MultiLanguage(en_US = "Open", zh_HK = "睇"), landing.rightText)
        // a button the popup lacks is stored blank and read back as no action
        assertNull(landing.bottomKey)
        val player = dialogRepository.flow("player").first()
        assertEquals("P2", player.dialogId)
        assertEquals(Key("UPGRADE", "u"), player.bottomKey)
        assertNull(player.leftKey)
    }

    @Test
    fun aFailedFetchStoresNothing() = runBlocking {
        // A 500 must not make the call throw; if it did, this test would fail here.
        GetPopupUseCase(answering(500, "{}"), dialogRepository, clientInfo)()

        assertEquals(1, requests.size)
        // A raw count over the whole table, so a stored row under any tag would fail the test.
        assertEquals(0, db.query("SELECT * FROM dialog_cache", null).count)
    }
}
