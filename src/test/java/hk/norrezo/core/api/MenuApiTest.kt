package hk.norrezo.core.api

import hk.norrezo.core.api.model.menu
import hk.norrezo.core.api.model.therapy
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuApiTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun menuIsRequestedFromTheLocalServerAndParsed() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"resultCode":"0","dataObject":[
                  {"menuId":"M1","refType":"PP","refValue":"PP100","chiName":"歌單","engName":"Playlists",
                   "iconPath":"https://img/m1.png","tags":["new"],
                   "childMenu":[{"menuId":"M1a","refType":"PAB","engName":"Albums","chiName":"唱片","iconPath":"c.png"},
                                {"engName":"no id, dropped"}]},
                  {"refType":"PC"}
                ]}"""
            )
        )

        val response = OkHttpClient().menu()!!

        val request = server.takeRequest()
        assertEquals("/moov/api/menu/menuList", request.requestUrl!!.encodedPath)
        assertEquals("true", request.requestUrl!!.queryParameter("all"))
        assertEquals("3", request.requestUrl!!.queryParameter("ver"))
        assertEquals("therapy,running,24bit", request.requestUrl!!.queryParameter("features"))

        assertEquals(0, response.resultCode)
        val items = response.data.items
        assertEquals(listOf("M1"), items.map { it.id })
        val item = items.single()
        assertEquals(Key("PP", "PP100"), item.target)
        assertEquals(MultiLanguage(en_US = "Playlists", zh_HK = "歌單"), item.name)
        assertEquals("https://img/m1.png", item.icon)
        assertEquals(listOf("new"), item.tags)
        assertEquals(listOf("M1a"), item.list.map { it.id })
        assertEquals("c.png", item.list.single().icon)
    }

    @Test
    fun serverErrorGivesNoMenu() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("oops"))

        assertNull(OkHttpClient().menu())
    }

    @Test
    fun therapyRequestSendsTheCurrentTimeInHoursMinutesSeconds() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))
        val before = System.currentTimeMillis() / 1000 * 1000

        OkHttpClient().therapy()

        val sent = server.takeRequest().requestUrl!!.queryParameter("dateTime")!!
        val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(sent)!!.time
        assertTrue(sent, time in before..System.currentTimeMillis())
    }

    @Test
    fun localServerSettingMovesOnlyTheHost() {
        assertEquals(
            server.url("/moov/api/ad/getAd?os=Android").toString(),
            ApiHost.url("https://mtg.ralvolin.com/moov/api/ad/getAd?os=Android"),
        )
        System.clearProperty(ApiHost.PROPERTY)
        assertEquals("https://mtg.ralvolin.com/", ApiHost.url("https://mtg.ralvolin.com/"))
    }
}
