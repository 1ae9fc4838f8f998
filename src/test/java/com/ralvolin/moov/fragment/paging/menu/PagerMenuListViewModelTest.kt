package com.ralvolin.moov.fragment.paging.menu

import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.audio.PlaybackTestSupport.runUntil
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.ChinesePhoneCheck
import com.ralvolin.moov.network.api.profile.CategoryListAPI
import hk.norrezo.core.api.ApiHost
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The category list against a server that answers every page with an error.
 */
@RunWith(RobolectricTestRunner::class)
class PagerMenuListViewModelTest {

    private val server = MockWebServer().apply {
        start()
        repeat(2) { enqueue(MockResponse().setResponseCode(500)) }
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun anotherCategoryAsksTheServerForItsOwnList() {
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        val model = PagerMenuListViewModel(CategoryListAPI(ApplicationProvider.getApplicationContext(), OkHttpClient(), API(), ChinesePhoneCheck))
        model.init("category", "first")
        model.list.observeForever { }
        model.loadStatus.observeForever { }
        runUntil { model.loadStatus.value == 2 }

        model.init("category", "second")
        runUntil { server.requestCount == 2 }

        val groups = (1..server.requestCount).map { server.takeRequest().requestUrl!!.queryParameter("groupId") }
        assertEquals(listOf("first", "second"), groups)
    }
}
